/*
 * Serializable result for saving an address, with an errorMessage, an id and a statusCode, all
 * Strings and all null until set.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;

public class AddReceiverAddress_V4Entity implements Serializable {

	private static final long serialVersionUID = 1L;

	private String errorMessage;
	/**
	 * Kept as a String, so callers must parse it before any numeric use.
	 */
	private String id;
	private String statusCode;

	public String getErrorMessage() {
		return errorMessage;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}
}
