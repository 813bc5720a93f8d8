/*
 * Pairs a list of category product entries with a status code. The setter keeps the list reference
 * it is given and the getter returns it unchanged, null until set.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;
import java.util.List;

public class GetHealthProductEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	private List<GetCategoryProductListEntity> list;
	private String statusCode;

	public List<GetCategoryProductListEntity> getList() {
		return list;
	}

	public void setList(List<GetCategoryProductListEntity> list) {
		this.list = list;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}
}
