package com.example.yiyaoguan111.entity;

import java.io.Serializable;

/**
 * The coupon offered in exchange for points: its name, price and the points it needs.
 */
public class CouponInfoEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	private String couponName;
	private String couponPrice;
	private String needIntegral;

	public String getCouponName() {
		return couponName;
	}

	public void setCouponName(String couponName) {
		this.couponName = couponName;
	}

	public String getCouponPrice() {
		return couponPrice;
	}

	public void setCouponPrice(String couponPrice) {
		this.couponPrice = couponPrice;
	}

	public String getNeedIntegral() {
		return needIntegral;
	}

	public void setNeedIntegral(String needIntegral) {
		this.needIntegral = needIntegral;
	}

}
