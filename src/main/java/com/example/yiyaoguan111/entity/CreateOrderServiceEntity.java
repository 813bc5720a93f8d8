/*
 * Holds an order creation reply: status code, error message, pay flag and pay type strings, plus a
 * nested RequestVOEntity object.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;

public class CreateOrderServiceEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	private String errorMessage;
	private String payFlag;
	private String payType;
	/**
	 * Stored as the reference given to the setter and returned as that same instance, so changes
	 * made through the getter show up in this entity.
	 */
	private RequestVOEntity requestVOEntity;
	private String statusCode;

	public String getErrorMessage() {
		return errorMessage;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public String getPayFlag() {
		return payFlag;
	}

	public void setPayFlag(String payFlag) {
		this.payFlag = payFlag;
	}

	public String getPayType() {
		return payType;
	}

	public void setPayType(String payType) {
		this.payType = payType;
	}

	public RequestVOEntity getRequestVOEntity() {
		return requestVOEntity;
	}

	public void setRequestVOEntity(RequestVOEntity requestVOEntity) {
		this.requestVOEntity = requestVOEntity;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}
}
