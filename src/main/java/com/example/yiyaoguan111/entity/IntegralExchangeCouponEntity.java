/*
 * Holds one coupon offered for points as six string fields with plain accessors, and can be
 * written with Java serialization.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;

public class IntegralExchangeCouponEntity implements Serializable {
	/**
	 * A fixed value keeps serialized instances loadable after compatible edits. Changing it makes
	 * older serialized copies fail with InvalidClassException.
	 */
	private static final long serialVersionUID = -1236194273794994421L;
	private String coupon_id;
	private String coupon_url;
	private String coupon_name;
	/**
	 * need_integral, weight and price are strings, so a numeric comparison needs parsing first.
	 */
	private String need_integral;
	private String weight;
	private String price;

	public String getWeight() {
		return weight;
	}

	public void setWeight(String weight) {
		this.weight = weight;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getCoupon_id() {
		return coupon_id;
	}

	public void setCoupon_id(String coupon_id) {
		this.coupon_id = coupon_id;
	}

	public String getCoupon_url() {
		return coupon_url;
	}

	public void setCoupon_url(String coupon_url) {
		this.coupon_url = coupon_url;
	}

	public String getCoupon_name() {
		return coupon_name;
	}

	public void setCoupon_name(String coupon_name) {
		this.coupon_name = coupon_name;
	}

	public String getNeed_integral() {
		return need_integral;
	}

	public void setNeed_integral(String need_integral) {
		this.need_integral = need_integral;
	}
}
