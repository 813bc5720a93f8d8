/*
 * Holds a health record result: one HealthRecord object, a message and a status code, with
 * accessors that only store and return them.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;

public class GetHealthRecordEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Held by reference, not copied; null until setHealthRecord is called.
	 */
	private HealthRecord healthRecord;
	private String message;
	private String statusCode;

	public HealthRecord getHealthRecord() {
		return healthRecord;
	}

	public void setHealthRecord(HealthRecord healthRecord) {
		this.healthRecord = healthRecord;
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
