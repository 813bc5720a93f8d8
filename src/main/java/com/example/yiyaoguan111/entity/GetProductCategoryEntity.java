/*
 * Holds a category response: a status code and a list of GetProductCategoryListEntity rows. Each
 * row carries its own plist of sub-category rows, so the data forms a two-level tree.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 获取商品分类 实体类
 */
public class GetProductCategoryEntity implements Serializable {

	private static final long serialVersionUID = -6603903628857284854L;
	
	private String statusCode;
	private List<GetProductCategoryListEntity> list;

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	public List<GetProductCategoryListEntity> getList() {
		return list;
	}

	public void setList(List<GetProductCategoryListEntity> list) {
		this.list = list;
	}

	/**
	 * Keeps the list reference as passed without copying, and accepts null for either argument.
	 */
	public GetProductCategoryEntity(String statusCode,
			List<GetProductCategoryListEntity> list) {
		super();
		this.statusCode = statusCode;
		this.list = list;
	}

	public GetProductCategoryEntity() {
		super();
	}
}
