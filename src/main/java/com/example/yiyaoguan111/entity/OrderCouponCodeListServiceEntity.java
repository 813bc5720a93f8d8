/*
 * Carries a status code and a list of coupon entries set by constructor or setters; the
 * no-argument constructor leaves both null, and the list is held by reference, not copied.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;
import java.util.List;

//优惠券列表
public class OrderCouponCodeListServiceEntity implements Serializable {


	private static final long serialVersionUID = -8055251272086804236L;
	private String statusCode;

	/**
	 * The element type is Serializable, but serializing this object also needs the List
	 * implementation itself to be serializable.
	 */
	private List<OrderCouponCodeListServiceListEntity> couponList;


	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	public List<OrderCouponCodeListServiceListEntity> getCouponList() {
		return couponList;
	}

	public void setCouponList(List<OrderCouponCodeListServiceListEntity> couponList) {
		this.couponList = couponList;
	}

	public OrderCouponCodeListServiceEntity(String statusCode, List<OrderCouponCodeListServiceListEntity> couponList) {
		this.statusCode = statusCode;
		this.couponList = couponList;
	}


	public OrderCouponCodeListServiceEntity() {
	}
}
