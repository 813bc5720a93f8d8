/*
 * Pairs a list of broadcast entries with a status code. The list reference is stored as given and
 * is null until set.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;
import java.util.List;

public class GetMallBroadcastListEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	private List<BroadcastEntity> list;
	private String statusCode;

	public List<BroadcastEntity> getList() {
		return list;
	}

	public void setList(List<BroadcastEntity> list) {
		this.list = list;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}
}
