/*
 * Serializable row for one goods item: id, name, guige, image URL, price and quantity, all as
 * Strings.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;

public class ApplyReturnListEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	private String goodsId;
	private String goodsName;
	private String guige;
	private String imagUrl;
	/**
	 * price and quantity are text, so a total such as "12.50" times "2" needs both parsed first.
	 */
	private String price;
	private String quantity;

	public String getGoodsId() {
		return goodsId;
	}

	public void setGoodsId(String goodsId) {
		this.goodsId = goodsId;
	}

	public String getGoodsName() {
		return goodsName;
	}

	public void setGoodsName(String goodsName) {
		this.goodsName = goodsName;
	}

	public String getGuige() {
		return guige;
	}

	public void setGuige(String guige) {
		this.guige = guige;
	}

	/**
	 * The getter keeps the imagUrl spelling, so any name-based mapping must use that key.
	 */
	public String getImagUrl() {
		return imagUrl;
	}

	public void setImagUrl(String imagUrl) {
		this.imagUrl = imagUrl;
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
}
