/*
 * Wraps a search answer: a status code and a list named datas of Search_Re_ListEntity items, null
 * until set. The getter returns the stored list itself.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;
import java.util.List;

public class Search_ReEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	private List<Search_Re_ListEntity> datas;
	private String statusCode;

	public List<Search_Re_ListEntity> getDatas() {
		return datas;
	}

	public void setDatas(List<Search_Re_ListEntity> datas) {
		this.datas = datas;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}
}
