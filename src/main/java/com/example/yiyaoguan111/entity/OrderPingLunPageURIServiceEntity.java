/*
 * Holds a list of entries plus a status code, set through the constructor or setters.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;
import java.util.List;

//评论列表

public class OrderPingLunPageURIServiceEntity implements Serializable {

	private static final long serialVersionUID = -3834921096212576098L;

	private List<OrderPingLunPageURIServiceListEntity> list;

	private String statusCode;

	public List<OrderPingLunPageURIServiceListEntity> getList() {
		return list;
	}

	public void setList(List<OrderPingLunPageURIServiceListEntity> list) {
		this.list = list;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}


	/**
	 * Takes the list first and the status code second; the list is stored by reference, so later
	 * changes by the caller show through getList.
	 */
	public OrderPingLunPageURIServiceEntity(List<OrderPingLunPageURIServiceListEntity> list, String statusCode) {
		this.list = list;
		this.statusCode = statusCode;
	}

	public OrderPingLunPageURIServiceEntity() {
	}
}
