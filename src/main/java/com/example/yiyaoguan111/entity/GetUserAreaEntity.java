/*
 * Serializable holder pairing a status code with a list of GetUserAreaListEntity items, with a
 * no-argument constructor and a two-argument one.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;
import java.util.List;

public class GetUserAreaEntity implements Serializable {
	private static final long serialVersionUID = -7661465191577809703L;
	/**
	 * This field is public and has no getter or setter, and neither constructor sets it, so it
	 * stays null until assigned directly.
	 */
	public String message;
	private List<GetUserAreaListEntity> list;
	private String statusCode;
	public List<GetUserAreaListEntity> getList() {
		return list;
	}
	public void setList(List<GetUserAreaListEntity> arrayServicelist) {
		this.list = arrayServicelist;
	}
	public String getStatusCode() {
		return statusCode;
	}
	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}
	public GetUserAreaEntity(List<GetUserAreaListEntity> list,
							 String statusCode) {
		super();
		this.list = list;
		this.statusCode = statusCode;
	}
	/**
	 * Leaves all fields null until the setters are called.
	 */
	public GetUserAreaEntity() {
		super();
	}

}
