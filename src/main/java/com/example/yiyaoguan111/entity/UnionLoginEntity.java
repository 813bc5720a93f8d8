/*
 * Serializable holder for seven strings, nickName, statusCode, sessionId, memberId, oneId,
 * memcardno and couponInfo, each with a plain getter and setter and null until set. Fields sit
 * next to their accessors rather than at the top, which does not matter to Java serialization,
 * since it matches fields by name.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;

public class UnionLoginEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	private String nickName;
	private String statusCode;

	public String getNickName() {
		return nickName;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	private String sessionId;

	public String getSessionId() {
		return sessionId;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	private String memberId;

	public String getMemberId() {
		return memberId;
	}

	public void setMemberId(String memberId) {
		this.memberId = memberId;
	}

	private String oneId;

	public String getOneId() {
		return oneId;
	}

	public void setOneId(String oneId) {
		this.oneId = oneId;
	}

	private String memcardno;

	public String getMemcardno() {
		return memcardno;
	}

	public void setMemcardno(String memcardno) {
		this.memcardno = memcardno;
	}

	/**
	 * couponInfo is one String, not a list, so any structure inside it is left to the caller to
	 * parse.
	 */
	private String couponInfo;

	public String getCouponInfo() {
		return couponInfo;
	}

	public void setCouponInfo(String couponInfo) {
		this.couponInfo = couponInfo;
	}
}
