/*
 * Pairs a status code with a list of GetCategoryProductListEntity items. The list field is named
 * data, so its accessors are getData and setData, not getList.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;
import java.util.List;

public class GetCategoryProductEntity implements Serializable {

	private static final long serialVersionUID = 1672947967714930356L;
	private List<GetCategoryProductListEntity> data;
	private String statusCode;

	public List<GetCategoryProductListEntity> getData() {
		return data;
	}

	public void setData(List<GetCategoryProductListEntity> data) {
		this.data = data;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	/**
	 * Stores the data list reference as passed, so a null argument stays null.
	 */
	public GetCategoryProductEntity(List<GetCategoryProductListEntity> data,
			String statusCode) {
		super();
		this.data = data;
		this.statusCode = statusCode;
	}

	public GetCategoryProductEntity() {
		super();
	}

}
