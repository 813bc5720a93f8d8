/*
 * Holds one returned item: its image, name, product id, price and quantity, all as Strings.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;

public class GetReturnsInfoListEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	private String image;
	private String name;
	private String pId;
	private String price;
	/**
	 * quantity is text rather than a number, so a total such as price times quantity needs both
	 * values parsed first, and a null value makes that parsing throw.
	 */
	private String quantity;

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getpId() {
		return pId;
	}

	public void setPId(String pId) {
		this.pId = pId;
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
