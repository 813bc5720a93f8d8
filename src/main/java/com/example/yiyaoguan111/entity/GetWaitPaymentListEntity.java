/*
 * Holds one order awaiting payment: its amount, createDate, id, sn and status, plus a list of
 * GetWaitPaymentListEntityList items.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;
import java.util.List;

public class GetWaitPaymentListEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	private String amount;
	private String createDate;
	private String id;
	/**
	 * Each element carries only a thumbnail, so this list supplies thumbnails and nothing else.
	 */
	private List<GetWaitPaymentListEntityList> list;
	private String sn;
	/**
	 * status and amount are text, so comparisons must use equals and sums need parsing first.
	 */
	private String status;

	public String getAmount() {
		return amount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public String getCreateDate() {
		return createDate;
	}

	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public List<GetWaitPaymentListEntityList> getList() {
		return list;
	}

	public void setList(List<GetWaitPaymentListEntityList> list) {
		this.list = list;
	}

	public String getSn() {
		return sn;
	}

	public void setSn(String sn) {
		this.sn = sn;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
