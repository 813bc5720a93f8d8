/*
 * Holds a scan result reply: status code, message and a PlanInfo object, which is stored and
 * returned by reference rather than copied; none of the three is checked for null.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;

public class DngScanResultEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	private String message;
	private PlanInfo planInfo;
	private String statusCode;

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public PlanInfo getPlanInfo() {
		return planInfo;
	}

	public void setPlanInfo(PlanInfo planInfo) {
		this.planInfo = planInfo;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}
}
