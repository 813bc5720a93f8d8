/*
 * Serializable result holding only a statusCode String, accessed through its getter and setter.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;

public class AddReturnLogisticsEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	private String statusCode;

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}
}
