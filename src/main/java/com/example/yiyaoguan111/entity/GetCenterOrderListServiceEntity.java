/*
 * Holds the result of a center order list call: a list of order entries, a message and a status
 * code. Each value is stored and returned by plain getters and setters, with no checks or copying.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;
import java.util.List;

public class GetCenterOrderListServiceEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The setter keeps the caller's list reference, so edits made through either side show in
	 * both; it is null until set.
	 */
	private List<AllOrderListEntity> allOrderListEntityList;
	private String message;
	private String statusCode;

	public List<AllOrderListEntity> getAllOrderListEntityList() {
		return allOrderListEntityList;
	}

	public void setAllOrderListEntityList(List<AllOrderListEntity> allOrderListEntityList) {
		this.allOrderListEntityList = allOrderListEntityList;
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
