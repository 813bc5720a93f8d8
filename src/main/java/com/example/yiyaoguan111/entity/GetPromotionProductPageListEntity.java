/*
 * Holds one product row of a promotion page: its image, product id, name and two prices, each a
 * String with a plain getter and setter.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;

public class GetPromotionProductPageListEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	private String image;
	/**
	 * Both marketPrice and price are text, so comparing them as numbers needs parsing first, and
	 * that parsing throws on null or non-numeric values.
	 */
	private String marketPrice;
	private String pid;
	private String pname;
	private String price;

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public String getMarketPrice() {
		return marketPrice;
	}

	public void setMarketPrice(String marketPrice) {
		this.marketPrice = marketPrice;
	}

	public String getPid() {
		return pid;
	}

	public void setPid(String pid) {
		this.pid = pid;
	}

	public String getPname() {
		return pname;
	}

	public void setPname(String pname) {
		this.pname = pname;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}
}
