/*
 * Pairs a page of favourite product entries with a status code, both set and read through plain
 * accessors.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;
import java.util.List;

public class GetMemberFavoriteProductPageEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Stored by reference and null until set.
	 */
	private List<GetMemberFavoriteProductPageListEntity> goodsList;
	private String statusCode;

	public List<GetMemberFavoriteProductPageListEntity> getGoodsList() {
		return goodsList;
	}

	public void setGoodsList(List<GetMemberFavoriteProductPageListEntity> goodsList) {
		this.goodsList = goodsList;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}
}
