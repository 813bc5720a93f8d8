package com.example.yiyaoguan111.entity;

import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.TypeFactory;
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.Visitable;

import java.io.Serializable;

public class GetPingLunAjaxURIServiceEntity extends Visitable implements Serializable {

	private static final long serialVersionUID = 1L;

	private String data;
	private String statusCode;

	@Override
	public int type(TypeFactory typeFactory) {
		return typeFactory.type(this);
	}

	public String getData() {
		return data;
	}

	public void setData(String data) {
		this.data = data;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}
}
