/*
 * Holds the summary values for one order as strings, including the goods count, and exposes them
 * to the multi-type adapter through Visitable.
 */
package com.example.yiyaoguan111.entity;

import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.TypeFactory;
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.Visitable;

public class OrderFootEntity extends Visitable {
	private String orderId;
	/**
	 * Kept as text, not a number, so callers must parse it before any arithmetic.
	 */
	private String goodsCount;
	private String payable_amount;// 应付金额
	private String order_status;
	private String isRx;

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getGoodsCount() {
		return goodsCount;
	}

	public void setGoodsCount(String goodsCount) {
		this.goodsCount = goodsCount;
	}

	public String getPayable_amount() {
		return payable_amount;
	}

	public void setPayable_amount(String payable_amount) {
		this.payable_amount = payable_amount;
	}

	public String getOrder_status() {
		return order_status;
	}

	public void setOrder_status(String order_status) {
		this.order_status = order_status;
	}

	public String getIsRx() {
		return isRx;
	}

	public void setIsRx(String isRx) {
		this.isRx = isRx;
	}

	/**
	 * Overload resolution on this sends the item to the TypeFactory method for OrderFootEntity.
	 */
	@Override
	public int type(TypeFactory typeFactory) {
		return typeFactory.type(this);
	}
}
