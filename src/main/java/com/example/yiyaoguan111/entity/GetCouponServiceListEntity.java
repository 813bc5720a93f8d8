/*
 * One coupon row: card number, coupon id and name, discount price, end time, a store-use flag and
 * a price. All are Strings, stored and returned unchanged by the accessors, so any typing happens
 * in calling code.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;

public class GetCouponServiceListEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	private String card_no;
	private String couponId;
	private String coupon_name;
	/**
	 * dis_price and price are Strings, so they must be parsed before any arithmetic, and a null or
	 * non-numeric value makes that parsing throw.
	 */
	private String dis_price;
	private String end_time;
	private String is_use_store;
	private String price;

	public String getCard_no() {
		return card_no;
	}

	public void setCard_no(String card_no) {
		this.card_no = card_no;
	}

	public String getCouponId() {
		return couponId;
	}

	public void setCouponId(String couponId) {
		this.couponId = couponId;
	}

	public String getCoupon_name() {
		return coupon_name;
	}

	public void setCoupon_name(String coupon_name) {
		this.coupon_name = coupon_name;
	}

	public String getDis_price() {
		return dis_price;
	}

	public void setDis_price(String dis_price) {
		this.dis_price = dis_price;
	}

	public String getEnd_time() {
		return end_time;
	}

	public void setEnd_time(String end_time) {
		this.end_time = end_time;
	}

	public String getIs_use_store() {
		return is_use_store;
	}

	public void setIs_use_store(String is_use_store) {
		this.is_use_store = is_use_store;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}
}
