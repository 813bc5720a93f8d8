/*
 * Health check answer with statusCode, errorMessage, result and the BMI and glu values, each
 * stored as a string.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;

public class HealthResultEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * BMI and glu arrive as text, so any comparison or arithmetic needs the caller to parse them
	 * and to allow for null or non-numeric values.
	 */
	private String BMI;
	private String errorMessage;
	private String glu;
	private String result;
	private String statusCode;

	public String getBMI() {
		return BMI;
	}

	public void setBMI(String BMI) {
		this.BMI = BMI;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public String getGlu() {
		return glu;
	}

	public void setGlu(String glu) {
		this.glu = glu;
	}

	public String getResult() {
		return result;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}
}
