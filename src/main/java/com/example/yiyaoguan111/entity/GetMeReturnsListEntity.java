/*
 * One return entry: image, name, order id, price, quantity, return id and status. All are Strings,
 * kept as given by plain accessors.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;

public class GetMeReturnsListEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	private String img;
	private String name;
	private String ordersId;
	private String price;
	/**
	 * quantity and price are text, so a line total needs parsing first: "2" and "9.50" give 2 ×
	 * 9.50 = 19.00.
	 */
	private String quantity;
	private String rid;
	private String status;

	public String getImg() {
		return img;
	}

	public void setImg(String img) {
		this.img = img;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getOrdersId() {
		return ordersId;
	}

	public void setOrdersId(String ordersId) {
		this.ordersId = ordersId;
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

	public String getRid() {
		return rid;
	}

	public void setRid(String rid) {
		this.rid = rid;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
