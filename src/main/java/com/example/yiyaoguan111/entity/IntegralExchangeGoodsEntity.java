/*
 * One goods item offered for points, with id, image url, short name, cash price and points needed,
 * all as strings.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;

public class IntegralExchangeGoodsEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	private String goods_id;
	private String image_url;
	/**
	 * Points and price are text, so comparing them with a balance needs parsing first; compared as
	 * strings, "10" comes before "9".
	 */
	private String need_integral;
	private String price;
	private String short_name;

	public String getGoods_id() {
		return goods_id;
	}

	public void setGoods_id(String goods_id) {
		this.goods_id = goods_id;
	}

	public String getImage_url() {
		return image_url;
	}

	public void setImage_url(String image_url) {
		this.image_url = image_url;
	}

	public String getNeed_integral() {
		return need_integral;
	}

	public void setNeed_integral(String need_integral) {
		this.need_integral = need_integral;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getShort_name() {
		return short_name;
	}

	public void setShort_name(String short_name) {
		this.short_name = short_name;
	}
}
