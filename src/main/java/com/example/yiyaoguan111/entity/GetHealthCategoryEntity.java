/*
 * Wraps a status code and a category list of GetHealthCategoryListEntity items. It has three
 * constructors: no arguments, category only, or status code and category.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;
import java.util.List;

public class GetHealthCategoryEntity implements Serializable {

	private static final long serialVersionUID = 369157980632455449L;
	private String statusCode;
	private List<GetHealthCategoryListEntity> category;

	public List<GetHealthCategoryListEntity> getCategory() {
		return category;
	}

	public void setCategory(List<GetHealthCategoryListEntity> category) {
		this.category = category;
	}

	/**
	 * Leaves statusCode null.
	 */
	public GetHealthCategoryEntity(List<GetHealthCategoryListEntity> category) {
		super();
		this.category = category;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	public GetHealthCategoryEntity(String statusCode,
			List<GetHealthCategoryListEntity> category) {
		super();
		this.statusCode = statusCode;
		this.category = category;
	}

	public GetHealthCategoryEntity() {
		super();
	}

	/**
	 * Prints only the category field, so statusCode never appears in log output built from this
	 * string. Each category prints through its own toString.
	 */
	@Override
	public String toString() {
		return "GetHealthCategoryEntity [category=" + category + "]";
	}

}
