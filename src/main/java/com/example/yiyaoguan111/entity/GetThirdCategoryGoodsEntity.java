/*
 * Holds a goods answer for a category: a list of FullSearchListEntity rows, with a message and a
 * status code.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;
import java.util.List;

public class GetThirdCategoryGoodsEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	private List<FullSearchListEntity> goodsList;
	private String message;
	/**
	 * A String, so compare it with equals rather than ==. It is null until set.
	 */
	private String statusCode;

	public List<FullSearchListEntity> getGoodsList() {
		return goodsList;
	}

	public void setGoodsList(List<FullSearchListEntity> goodsList) {
		this.goodsList = goodsList;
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
