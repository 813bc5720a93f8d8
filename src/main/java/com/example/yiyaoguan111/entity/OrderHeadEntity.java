/*
 * Holds an order's status and time as text. As a Visitable, it returns the type int that its
 * TypeFactory gives for it.
 */
package com.example.yiyaoguan111.entity;

import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.TypeFactory;
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.Visitable;

import java.io.Serializable;

public class OrderHeadEntity extends Visitable implements Serializable {

	private static final long serialVersionUID = 1L;

	private String orderStatus;
	private String orderTime;

	/**
	 * Returns the factory's int for this object unchanged.
	 */
	@Override
	public int type(TypeFactory typeFactory) {
		return typeFactory.type(this);
	}

	public String getOrderStatus() {
		return orderStatus;
	}

	public void setOrderStatus(String orderStatus) {
		this.orderStatus = orderStatus;
	}

	public String getOrderTime() {
		return orderTime;
	}

	public void setOrderTime(String orderTime) {
		this.orderTime = orderTime;
	}
}
