/*
 * Holds the fields of a payment request as plain strings in two groups marked by prefix: ten
 * fields starting with z and eight starting with w, each group ending with its own order id. The
 * class only stores and returns values; nothing here fills, signs, checks or converts them, and it
 * does not require that only one group be set. It is Serializable with a fixed id so it can travel
 * inside OrderPayServiceEntity.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;

public class OrderRequestVO implements Serializable {

	private static final long serialVersionUID = -3277451858390439488L;

	/**
	 * The z group starts here and runs through zorderId.
	 */
	private String zout_trade_no;

	private String zsubject;

	private String zpayment_type;

	private String zseller_id;

	/**
	 * The total is kept as text exactly as received, so any formatting or rounding belongs to the
	 * caller.
	 */
	private String ztotal_fee;

	private String zbody;

	private String zit_b_pay;

	private String zextern_token;

	private String znotify_url;

	/**
	 * Separate from zout_trade_no; the two ids are stored independently and not checked against
	 * each other.
	 */
	private String zorderId;

	/**
	 * The w group starts here and runs through worderId.
	 */
	private String wappid;

	private String wpartnerid;

	private String wprepayid;

	private String wpackages;

	private String wnoncestr;

	private String wtimestamp;

	/**
	 * Stored as given; no signature is computed or verified in this class.
	 */
	private String wsign;

	private String worderId;

	public String getZout_trade_no() {
		return zout_trade_no;
	}

	public void setZout_trade_no(String zout_trade_no) {
		this.zout_trade_no = zout_trade_no;
	}

	public String getZsubject() {
		return zsubject;
	}

	public void setZsubject(String zsubject) {
		this.zsubject = zsubject;
	}

	public String getZpayment_type() {
		return zpayment_type;
	}

	public void setZpayment_type(String zpayment_type) {
		this.zpayment_type = zpayment_type;
	}

	public String getZseller_id() {
		return zseller_id;
	}

	public void setZseller_id(String zseller_id) {
		this.zseller_id = zseller_id;
	}

	public String getZtotal_fee() {
		return ztotal_fee;
	}

	public void setZtotal_fee(String ztotal_fee) {
		this.ztotal_fee = ztotal_fee;
	}

	public String getZbody() {
		return zbody;
	}

	public void setZbody(String zbody) {
		this.zbody = zbody;
	}

	public String getZit_b_pay() {
		return zit_b_pay;
	}

	public void setZit_b_pay(String zit_b_pay) {
		this.zit_b_pay = zit_b_pay;
	}

	public String getZextern_token() {
		return zextern_token;
	}

	public void setZextern_token(String zextern_token) {
		this.zextern_token = zextern_token;
	}

	public String getZnotify_url() {
		return znotify_url;
	}

	public void setZnotify_url(String znotify_url) {
		this.znotify_url = znotify_url;
	}

	public String getZorderId() {
		return zorderId;
	}

	public void setZorderId(String zorderId) {
		this.zorderId = zorderId;
	}

	public String getWappid() {
		return wappid;
	}

	public void setWappid(String wappid) {
		this.wappid = wappid;
	}

	public String getWpartnerid() {
		return wpartnerid;
	}

	public void setWpartnerid(String wpartnerid) {
		this.wpartnerid = wpartnerid;
	}

	public String getWprepayid() {
		return wprepayid;
	}

	public void setWprepayid(String wprepayid) {
		this.wprepayid = wprepayid;
	}

	public String getWpackages() {
		return wpackages;
	}

	public void setWpackages(String wpackages) {
		this.wpackages = wpackages;
	}

	public String getWnoncestr() {
		return wnoncestr;
	}

	public void setWnoncestr(String wnoncestr) {
		this.wnoncestr = wnoncestr;
	}

	public String getWtimestamp() {
		return wtimestamp;
	}

	public void setWtimestamp(String wtimestamp) {
		this.wtimestamp = wtimestamp;
	}

	public String getWsign() {
		return wsign;
	}

	public void setWsign(String wsign) {
		this.wsign = wsign;
	}

	public String getWorderId() {
		return worderId;
	}

	public void setWorderId(String worderId) {
		this.worderId = worderId;
	}

	/**
	 * Takes eighteen positional strings in field declaration order, z group first and then w
	 * group; because every parameter is a String, a misplaced argument still compiles, so match
	 * this order when calling.
	 */
	public OrderRequestVO(String zout_trade_no, String zsubject, String zpayment_type, String zseller_id, String ztotal_fee, String zbody, String zit_b_pay, String zextern_token, String znotify_url, String zorderId, String wappid, String wpartnerid, String wprepayid, String wpackages, String wnoncestr, String wtimestamp, String wsign, String worderId) {
		this.zout_trade_no = zout_trade_no;
		this.zsubject = zsubject;
		this.zpayment_type = zpayment_type;
		this.zseller_id = zseller_id;
		this.ztotal_fee = ztotal_fee;
		this.zbody = zbody;
		this.zit_b_pay = zit_b_pay;
		this.zextern_token = zextern_token;
		this.znotify_url = znotify_url;
		this.zorderId = zorderId;
		this.wappid = wappid;
		this.wpartnerid = wpartnerid;
		this.wprepayid = wprepayid;
		this.wpackages = wpackages;
		this.wnoncestr = wnoncestr;
		this.wtimestamp = wtimestamp;
		this.wsign = wsign;
		this.worderId = worderId;
	}


	/**
	 * Leaves all eighteen fields null; callers fill only the ones they need through setters.
	 */
	public OrderRequestVO() {
	}
}
