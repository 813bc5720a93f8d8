/*
 * Serializable holder pairing a status code with a list of GetWaitPaymentListEntity items, with a
 * no-argument constructor and a full one.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;
import java.util.List;

public class GetWaitPaymentEntity implements Serializable{
	
	private static final long serialVersionUID = -1381142519358853802L;
	private String statusCode;
	private List<GetWaitPaymentListEntity> list;
	public String getStatusCode() {
		return statusCode;
	}
	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}
	public List<GetWaitPaymentListEntity> getList() {
		return list;
	}
	public void setList(List<GetWaitPaymentListEntity> list) {
		this.list = list;
	}
	/**
	 * Stores the list reference as given, so later changes to the caller's list show up here too.
	 */
	public GetWaitPaymentEntity(String statusCode,List<GetWaitPaymentListEntity> list) {
		super();
		this.statusCode = statusCode;
		this.list = list;
	}
	
	/**
	 * Leaves both fields null until the setters are called.
	 */
	public GetWaitPaymentEntity() {
		super();
	} 

}
