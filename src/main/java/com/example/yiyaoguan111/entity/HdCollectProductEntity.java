/*
 * Answer holding a status code, a list of discount strings and a list of goodsListEntity items;
 * the setters keep the given lists themselves, so later changes to those lists show through.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;
import java.util.List;

public class HdCollectProductEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	private List<String> discountList;
	private List<goodsListEntity> list;
	private String statusCode;

	public List<String> getDiscountList() {
		return discountList;
	}

	public void setDiscountList(List<String> discountList) {
		this.discountList = discountList;
	}

	public List<goodsListEntity> getList() {
		return list;
	}

	public void setList(List<goodsListEntity> list) {
		this.list = list;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}
}
