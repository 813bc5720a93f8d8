/*
 * Wraps a coupon list result: a list of coupon rows paired with a status code, set and read
 * through plain accessors.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;
import java.util.List;

public class GetCouponServiceEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Stored by reference and null until set.
	 */
	private List<GetCouponServiceListEntity> couponList;
	private String statusCode;

	public List<GetCouponServiceListEntity> getCouponList() {
		return couponList;
	}

	public void setCouponList(List<GetCouponServiceListEntity> couponList) {
		this.couponList = couponList;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}
}
