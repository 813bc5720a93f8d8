/*
 * Holds a logistics info result describing one store: address, phone, store id and name, plus a
 * message and a status code. All six values are Strings, stored and returned unchanged.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;

public class GetLogisticInfoListEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	private String address;
	private String message;
	private String phone;
	/**
	 * statusCode is a String, so test it with equals rather than ==, which compares references.
	 */
	private String statusCode;
	private String storeId;
	private String storeName;

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	public String getStoreId() {
		return storeId;
	}

	public void setStoreId(String storeId) {
		this.storeId = storeId;
	}

	public String getStoreName() {
		return storeName;
	}

	public void setStoreName(String storeName) {
		this.storeName = storeName;
	}
}
