/*
 * Holds one order awaiting receipt: amount, id, orderStatus, os and sn, plus a list of
 * GetWaitReceiveListEntityList items, each with plain accessors.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;
import java.util.List;

public class GetWaitReceiveListEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	private String amount;
	private String id;
	/**
	 * Each item holds only a thumbnail. The list is null until set, so check it before looping.
	 */
	private List<GetWaitReceiveListEntityList> list;
	/**
	 * orderStatus is a String, so compare it with equals rather than ==.
	 */
	private String orderStatus;
	private String os;
	private String sn;

	public String getAmount() {
		return amount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public List<GetWaitReceiveListEntityList> getList() {
		return list;
	}

	public void setList(List<GetWaitReceiveListEntityList> list) {
		this.list = list;
	}

	public String getOrderStatus() {
		return orderStatus;
	}

	public void setOrderStatus(String orderStatus) {
		this.orderStatus = orderStatus;
	}

	public String getOs() {
		return os;
	}

	public void setOs(String os) {
		this.os = os;
	}

	public String getSn() {
		return sn;
	}

	public void setSn(String sn) {
		this.sn = sn;
	}
}
