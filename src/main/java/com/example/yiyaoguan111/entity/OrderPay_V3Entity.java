/*
 * Holds a payment answer: a status code and error message, two URLs, a pay type, a trade number, a
 * subject and a total fee. It also carries text fields such as appid, partnerid, prepayid,
 * noncestr, packages, timestamp and sign, plus several boolean flags. Each field is stored and
 * returned as given, with no checks or derived values.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;

public class OrderPay_V3Entity implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * These parameter strings are returned exactly as set; nothing here formats, orders or
	 * verifies them, sign included.
	 */
	private String appid;
	/**
	 * destUrl and failUrl are two separate text fields, and this class does not choose between
	 * them.
	 */
	private String destUrl;
	private String errorMessage;
	private String failUrl;
	/**
	 * Each boolean here (guidance, inquryCard, sendGift, submitTime and tcm) defaults to false
	 * when never set and is read through an is-prefixed getter.
	 */
	private boolean guidance;
	/**
	 * htmlPayFlag is a String, so unlike the boolean flags it reads null when unset.
	 */
	private String htmlPayFlag;
	private boolean inquryCard;
	private String noncestr;
	private String outTradeNo;
	private String packages;
	private String partnerid;
	private String payType;
	private String prepayid;
	private boolean sendGift;
	private String sign;
	/**
	 * statusCode and errorMessage sit in the same object as the payment parameters.
	 */
	private String statusCode;
	private String subject;
	private boolean submitTime;
	private boolean tcm;
	/**
	 * timestamp is also text and is never parsed here.
	 */
	private String timestamp;
	/**
	 * totalFee is text, so this class imposes no currency unit or number format on it.
	 */
	private String totalFee;

	public String getAppid() {
		return appid;
	}

	public void setAppid(String appid) {
		this.appid = appid;
	}

	public String getDestUrl() {
		return destUrl;
	}

	public void setDestUrl(String destUrl) {
		this.destUrl = destUrl;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public String getFailUrl() {
		return failUrl;
	}

	public void setFailUrl(String failUrl) {
		this.failUrl = failUrl;
	}

	public boolean isGuidance() {
		return guidance;
	}

	public void setGuidance(boolean guidance) {
		this.guidance = guidance;
	}

	public String getHtmlPayFlag() {
		return htmlPayFlag;
	}

	public void setHtmlPayFlag(String htmlPayFlag) {
		this.htmlPayFlag = htmlPayFlag;
	}

	public boolean isInquryCard() {
		return inquryCard;
	}

	public void setInquryCard(boolean inquryCard) {
		this.inquryCard = inquryCard;
	}

	public String getNoncestr() {
		return noncestr;
	}

	public void setNoncestr(String noncestr) {
		this.noncestr = noncestr;
	}

	public String getOutTradeNo() {
		return outTradeNo;
	}

	public void setOutTradeNo(String outTradeNo) {
		this.outTradeNo = outTradeNo;
	}

	public String getPackages() {
		return packages;
	}

	public void setPackages(String packages) {
		this.packages = packages;
	}

	public String getPartnerid() {
		return partnerid;
	}

	public void setPartnerid(String partnerid) {
		this.partnerid = partnerid;
	}

	public String getPayType() {
		return payType;
	}

	public void setPayType(String payType) {
		this.payType = payType;
	}

	public String getPrepayid() {
		return prepayid;
	}

	public void setPrepayid(String prepayid) {
		this.prepayid = prepayid;
	}

	public boolean isSendGift() {
		return sendGift;
	}

	public void setSendGift(boolean sendGift) {
		this.sendGift = sendGift;
	}

	public String getSign() {
		return sign;
	}

	public void setSign(String sign) {
		this.sign = sign;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	public String getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public boolean isSubmitTime() {
		return submitTime;
	}

	public void setSubmitTime(boolean submitTime) {
		this.submitTime = submitTime;
	}

	public boolean isTcm() {
		return tcm;
	}

	public void setTcm(boolean tcm) {
		this.tcm = tcm;
	}

	public String getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}

	public String getTotalFee() {
		return totalFee;
	}

	public void setTotalFee(String totalFee) {
		this.totalFee = totalFee;
	}
}
