/*
 * Holds a coupon URL, a goods id and a type, each a String stored and returned as is by plain
 * accessors with no checks.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;

public class GetGoodsByCouponEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	private String coupon_url;
	private String goodsId;
	private String type;

	public String getCoupon_url() {
		return coupon_url;
	}

	public void setCoupon_url(String coupon_url) {
		this.coupon_url = coupon_url;
	}

	public String getGoodsId() {
		return goodsId;
	}

	public void setGoodsId(String goodsId) {
		this.goodsId = goodsId;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}
}
