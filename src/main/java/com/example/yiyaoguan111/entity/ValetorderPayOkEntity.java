/*
 * Serializable holder for an order result: goods lines of ValetOrderSubmitOkDetail, ValetPlan
 * entries, the order number, date and payable amount, plus a message and status code, with every
 * scalar kept as a string.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;
import java.util.List;

public class ValetorderPayOkEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Both lists are stored and returned by reference and read null, not empty, until set, so
	 * callers that iterate them must check for null first.
	 */
	private List<ValetOrderSubmitOkDetail> goodslist;
	private String message;
	private String orderDate;
	/**
	 * Named orderSn here but order_sn in StoreInOrderDetailEntity, so values copied between the
	 * two must be mapped by hand.
	 */
	private String orderSn;
	private String payableAmount;
	private List<ValetPlan> planlist;
	private String statusCode;

	public List<ValetOrderSubmitOkDetail> getGoodslist() {
		return goodslist;
	}

	public void setGoodslist(List<ValetOrderSubmitOkDetail> goodslist) {
		this.goodslist = goodslist;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getOrderDate() {
		return orderDate;
	}

	public void setOrderDate(String orderDate) {
		this.orderDate = orderDate;
	}

	public String getOrderSn() {
		return orderSn;
	}

	public void setOrderSn(String orderSn) {
		this.orderSn = orderSn;
	}

	public String getPayableAmount() {
		return payableAmount;
	}

	public void setPayableAmount(String payableAmount) {
		this.payableAmount = payableAmount;
	}

	public List<ValetPlan> getPlanlist() {
		return planlist;
	}

	public void setPlanlist(List<ValetPlan> planlist) {
		this.planlist = planlist;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}
}
