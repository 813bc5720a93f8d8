/*
 * Holds a message, a status code and a single GetReceiverAddressByIdURIService_V3_Address_Entity,
 * with no-arg and full constructors and a toString that prints all three.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;

/**
 * 查询用户的收货地址 
 * 根据接收地址编号 实体类
 */
public class GetReceiverAddressByIdURIService_V3_Entity implements
		Serializable {

	private static final long serialVersionUID = -2598910778363401256L;
	
	private String message;
	private String statusCode;
	/**
	 * Holds one address object, not a list; it is null after the no-arg constructor until
	 * setAddress runs.
	 */
	private GetReceiverAddressByIdURIService_V3_Address_Entity address;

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

	public GetReceiverAddressByIdURIService_V3_Address_Entity getAddress() {
		return address;
	}

	public void setAddress(
			GetReceiverAddressByIdURIService_V3_Address_Entity address) {
		this.address = address;
	}

	public GetReceiverAddressByIdURIService_V3_Entity() {
		super();
	}

	/**
	 * The order is message, then statusCode; both are String, so a swapped call compiles but
	 * stores each value in the other field.
	 */
	public GetReceiverAddressByIdURIService_V3_Entity(String message,
			String statusCode,
			GetReceiverAddressByIdURIService_V3_Address_Entity address) {
		super();
		this.message = message;
		this.statusCode = statusCode;
		this.address = address;
	}

	/**
	 * Uses address's own toString for the nested part, and a null address prints as "null".
	 */
	@Override
	public String toString() {
		return "GetReceiverAddressByIdURIService_V3_Entity [message=" + message
				+ ", statusCode=" + statusCode + ", address=" + address + "]";
	}
}
