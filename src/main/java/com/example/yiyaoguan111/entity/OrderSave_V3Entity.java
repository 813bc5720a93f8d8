/*
 * Carries four strings from an order save: an error message, an order id, a pay flag and a status
 * code. Each field starts null, and each setter stores its argument as given, with no check or
 * parsing.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;

public class OrderSave_V3Entity implements Serializable {

	private static final long serialVersionUID = 1L;

	private String errorMessage;
	private String orderId;
	private String payFlag;
	private String statusCode;

	public String getErrorMessage() {
		return errorMessage;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getPayFlag() {
		return payFlag;
	}

	public void setPayFlag(String payFlag) {
		this.payFlag = payFlag;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}
}
