/*
 * Holds an order, its item list and a status code, set by constructor or setters; the no-argument
 * form leaves all three null.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;
import java.util.List;

public class OrderInfoURIServiceEntity implements Serializable {
	private static final long serialVersionUID = 5971746069004616867L;
	private Order order;
	private List<OrderInfoURIServiceListEntity> orderItemList;
	private String statusCode;

	public Order getOrder() {
		return order;
	}

	public void setOrder(Order order) {
		this.order = order;
	}

	public List<OrderInfoURIServiceListEntity> getOrderItemList() {
		return orderItemList;
	}

	public void setOrderItemList(List<OrderInfoURIServiceListEntity> orderItemList) {
		this.orderItemList = orderItemList;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	/**
	 * Here the status code comes last, unlike the sibling entities that take it first, so
	 * positional calls must follow this order.
	 */
	public OrderInfoURIServiceEntity(Order order, List<OrderInfoURIServiceListEntity> orderItemList, String statusCode) {
		this.order = order;
		this.orderItemList = orderItemList;
		this.statusCode = statusCode;
	}

	public OrderInfoURIServiceEntity() {
	}
}
