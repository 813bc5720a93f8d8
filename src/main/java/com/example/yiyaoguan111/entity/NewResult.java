/*
 * Carries one order of an order list result: its id, order number, status and creation time as
 * text, plus its goods lines as NewGoodsList items, all behind plain get/set pairs.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;
import java.util.List;

public class NewResult implements Serializable {

	private static final long serialVersionUID = 1L;

	private String createTime;
	/**
	 * The getter returns the same list object the setter stored, and returns null when no list was
	 * set.
	 */
	private List<NewGoodsList> goodsList;
	private String id;
	private String orderSn;
	private String orderStatus;

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public List<NewGoodsList> getGoodsList() {
		return goodsList;
	}

	public void setGoodsList(List<NewGoodsList> goodsList) {
		this.goodsList = goodsList;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getOrderSn() {
		return orderSn;
	}

	public void setOrderSn(String orderSn) {
		this.orderSn = orderSn;
	}

	public String getOrderStatus() {
		return orderStatus;
	}

	public void setOrderStatus(String orderStatus) {
		this.orderStatus = orderStatus;
	}
}
