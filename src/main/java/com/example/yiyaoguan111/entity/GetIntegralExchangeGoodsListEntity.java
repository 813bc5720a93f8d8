/*
 * Pairs a list of integral exchange goods entries with a status code. The list reference is kept
 * as given and is null until set.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;
import java.util.List;

public class GetIntegralExchangeGoodsListEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	private List<IntegralExchangeGoodsEntity> list;
	private String statusCode;

	public List<IntegralExchangeGoodsEntity> getList() {
		return list;
	}

	public void setList(List<IntegralExchangeGoodsEntity> list) {
		this.list = list;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}
}
