/*
 * Carries a mobile registration answer: a status code and a message, member and card ids, a
 * session id, a new-member flag, and coupon details made of a description, a status and a list.
 * All scalar values are strings held as given and start null. No field is checked or derived from
 * another.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class RegisterMobileEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	private String couponDesc;
	/**
	 * Typed as ArrayList, not List, so the setter accepts only an ArrayList, and the getter
	 * returns that same list, so changes made through it show here. ArrayList is serializable, so
	 * this field serializes as long as its RegCoupon items do.
	 */
	private ArrayList<RegCouponListEntity.RegCoupon> couponList;
	private String couponStatus;
	private String isNew;
	private String memberId;
	private String memcardno;
	private String message;
	private String oneId;
	private String sessionId;
	private String statusCode;

	public String getCouponDesc() {
		return couponDesc;
	}

	public void setCouponDesc(String couponDesc) {
		this.couponDesc = couponDesc;
	}

	public ArrayList<RegCouponListEntity.RegCoupon> getCouponList() {
		return couponList;
	}

	public void setCouponList(ArrayList<RegCouponListEntity.RegCoupon> couponList) {
		this.couponList = couponList;
	}

	public String getCouponStatus() {
		return couponStatus;
	}

	public void setCouponStatus(String couponStatus) {
		this.couponStatus = couponStatus;
	}

	public String getIsNew() {
		return isNew;
	}

	public void setIsNew(String isNew) {
		this.isNew = isNew;
	}

	public String getMemberId() {
		return memberId;
	}

	public void setMemberId(String memberId) {
		this.memberId = memberId;
	}

	public String getMemcardno() {
		return memcardno;
	}

	public void setMemcardno(String memcardno) {
		this.memcardno = memcardno;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getOneId() {
		return oneId;
	}

	public void setOneId(String oneId) {
		this.oneId = oneId;
	}

	public String getSessionId() {
		return sessionId;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}
}
