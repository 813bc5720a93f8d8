/*
 * Serializable holder pairing a status code with a list of GetWaitReceiveListEntity items, with a
 * no-argument constructor and a full one.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;
import java.util.List;

public class GetWaitReceiveEntity implements Serializable{

	private static final long serialVersionUID = -5616527228238462062L;
	private String statusCode;
	private List<GetWaitReceiveListEntity> list;
	public String getStatusCode() {
		return statusCode;
	}
	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}
	public List<GetWaitReceiveListEntity> getList() {
		return list;
	}
	public void setList(List<GetWaitReceiveListEntity> list) {
		this.list = list;
	}
	/**
	 * Stores the list reference as given, so later changes to the caller's list show up here too.
	 */
	public GetWaitReceiveEntity(String statusCode,
			List<GetWaitReceiveListEntity> list) {
		super();
		this.statusCode = statusCode;
		this.list = list;
	}
	/**
	 * Leaves both fields null until the setters are called.
	 */
	public GetWaitReceiveEntity() {
		super();
	}
	 
}
