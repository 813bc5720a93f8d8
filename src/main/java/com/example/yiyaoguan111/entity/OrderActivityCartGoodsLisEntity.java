/*
 * Holds a cart goods answer: a status code, an error message and a list of goodMapListEntity
 * items. Each value is stored and returned as given.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;
import java.util.List;

public class OrderActivityCartGoodsLisEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	private String errorMessage;
	/**
	 * The getter returns the list exactly as stored, and it reads null until set.
	 */
	private List<goodMapListEntity> goodMapList;
	private String statusCode;

	public String getErrorMessage() {
		return errorMessage;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public List<goodMapListEntity> getGoodMapList() {
		return goodMapList;
	}

	public void setGoodMapList(List<goodMapListEntity> goodMapList) {
		this.goodMapList = goodMapList;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}
}
