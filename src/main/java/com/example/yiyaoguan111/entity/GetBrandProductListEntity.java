/*
 * Holds one brand product entry: pid, name, image and three price-related strings, discount,
 * marketPrice and price.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;

public class GetBrandProductListEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * All are strings, so comparing price with marketPrice means parsing both and handling null;
	 * discount is stored as given and is never computed from the two prices here.
	 */
	private String discount;
	private String image;
	private String marketPrice;
	private String name;
	private String pid;
	private String price;

	public String getDiscount() {
		return discount;
	}

	public void setDiscount(String discount) {
		this.discount = discount;
	}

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

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPid() {
		return pid;
	}

	public void setPid(String pid) {
		this.pid = pid;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}
}
