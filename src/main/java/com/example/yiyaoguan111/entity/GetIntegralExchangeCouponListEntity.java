/*
 * Pairs a list of integral exchange coupon entries with a status code. The list reference is kept
 * as given and is null until set.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;
import java.util.List;

public class GetIntegralExchangeCouponListEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	private List<IntegralExchangeCouponEntity> list;
	private String statusCode;

	public List<IntegralExchangeCouponEntity> getList() {
		return list;
	}

	public void setList(List<IntegralExchangeCouponEntity> list) {
		this.list = list;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}
}
