/*
 * Serializable result with a msg text and a statusCode, both Strings that start as null.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;

public class AddsignEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	private String msg;
	private String statusCode;

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}
}
