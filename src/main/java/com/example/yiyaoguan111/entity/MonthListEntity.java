/*
 * One exchange record line with goods name, coupon name, picture, spec, quantity, price, points,
 * type and creation time, all as strings.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;

public class MonthListEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	private String abbreviation_picture;
	private String coupon_name;
	private String create_time;
	private String goods_name;
	/**
	 * Points, price and quantity are text, so totals need conversion: quantity "2" at price "3.5"
	 * gives 7.0 once parsed, while joining the strings gives "23.5".
	 */
	private String integral;
	private String price;
	private String quantity;
	private String spec;
	private String type;

	public String getAbbreviation_picture() {
		return abbreviation_picture;
	}

	public void setAbbreviation_picture(String abbreviation_picture) {
		this.abbreviation_picture = abbreviation_picture;
	}

	public String getCoupon_name() {
		return coupon_name;
	}

	public void setCoupon_name(String coupon_name) {
		this.coupon_name = coupon_name;
	}

	public String getCreate_time() {
		return create_time;
	}

	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}

	public String getGoods_name() {
		return goods_name;
	}

	public void setGoods_name(String goods_name) {
		this.goods_name = goods_name;
	}

	public String getIntegral() {
		return integral;
	}

	public void setIntegral(String integral) {
		this.integral = integral;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getQuantity() {
		return quantity;
	}

	public void setQuantity(String quantity) {
		this.quantity = quantity;
	}

	public String getSpec() {
		return spec;
	}

	public void setSpec(String spec) {
		this.spec = spec;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}
}
