/*
 * Carries a server reply with a status code, a message and an integral value, all as unparsed
 * strings; nothing here checks them, so callers must handle null or non-numeric text.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;

public class Comment_UpDataEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	private String integral;
	private String message;
	private String statusCode;

	public String getIntegral() {
		return integral;
	}

	public void setIntegral(String integral) {
		this.integral = integral;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}
}
