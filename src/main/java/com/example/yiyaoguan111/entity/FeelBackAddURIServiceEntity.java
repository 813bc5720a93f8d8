package com.example.yiyaoguan111.entity;

import java.io.Serializable;

/**
 * Answer to a feedback submission: statusCode "1" means it was taken, message tells why not.
 */
public class FeelBackAddURIServiceEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	private String statusCode;
	private String message;

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

}
