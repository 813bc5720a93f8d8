/*
 * Login answer with a status code and message, the member's ids (memberId, oneId, memcardno),
 * dbusername, sessionId and a coupon description, all strings.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;

public class LoginEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	private String dbusername;
	private String memberId;
	private String memcardno;
	private String message;
	private String oneId;
	/**
	 * Only stored here; nothing in this class checks it or lets it expire.
	 */
	private String sessionId;
	private String statusCode;

	public String getDbusername() {
		return dbusername;
	}

	public void setDbusername(String dbusername) {
		this.dbusername = dbusername;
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

	/**
	 * Declared after the methods but still an ordinary instance field; where it sits in the source
	 * changes nothing, because Java serialization matches fields by name.
	 */
	private String couponDesc;

	public String getCouponDesc() {
		return couponDesc;
	}

	public void setCouponDesc(String couponDesc) {
		this.couponDesc = couponDesc;
	}
}
