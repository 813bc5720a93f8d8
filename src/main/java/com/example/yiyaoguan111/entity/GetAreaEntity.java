/*
 * Wraps a status code and a list of GetAreaListEntity items. They are set either through the
 * two-argument constructor or through setters after the no-argument one.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;
import java.util.List;

public class GetAreaEntity implements Serializable{

	private static final long serialVersionUID = 8119777781029961479L;
	private String statusCode;
	private List<GetAreaListEntity> list;

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	public List<GetAreaListEntity> getList() {
		return list;
	}

	public void setList(List<GetAreaListEntity> list) {
		this.list = list;
	}

	/**
	 * Keeps the list reference as given, without copying it.
	 */
	public GetAreaEntity(String statusCode, List<GetAreaListEntity> list) {
		super();
		this.statusCode = statusCode;
		this.list = list;
	}

	public GetAreaEntity() {
		super();
	}

}
