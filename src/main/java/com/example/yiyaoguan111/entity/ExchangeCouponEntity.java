/*
 * Holds the status code and message returned by a coupon exchange request, stored as unchecked
 * strings that may be null.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;

public class ExchangeCouponEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	private String message;
	private String statusCode;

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
