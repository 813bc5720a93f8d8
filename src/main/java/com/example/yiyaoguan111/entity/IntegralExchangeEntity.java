/*
 * Points exchange answer with a status code, a message and a list of MonthListEntity entries.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;
import java.util.List;

public class IntegralExchangeEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Stays null, not empty, when it was never set.
	 */
	private List<MonthListEntity> list;
	private String message;
	private String statusCode;

	public List<MonthListEntity> getList() {
		return list;
	}

	public void setList(List<MonthListEntity> list) {
		this.list = list;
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
