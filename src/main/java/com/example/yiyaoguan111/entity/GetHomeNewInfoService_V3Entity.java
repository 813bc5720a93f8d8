/*
 * Wraps the newer home page response: a status code plus one hp object that holds the page lists.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;

public class GetHomeNewInfoService_V3Entity implements Serializable {
	/***
	 * 首页商品列表信息
	 */
	private static final long serialVersionUID = -6279125134395688786L;
	private String statusCode;
	private GetHomeNewService_V3_Hp_Entity hp;

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	public GetHomeNewService_V3_Hp_Entity getHp() {
		return hp;
	}

	public void setHp(GetHomeNewService_V3_Hp_Entity hp) {
		this.hp = hp;
	}

	/**
	 * Prints hp through its own toString. GetHomeNewService_V3_Hp_Entity defines none, so hp
	 * appears as class name and hash, or as null.
	 */
	@Override
	public String toString() {
		return "GetHomeNewInfoService_V3Entity [statusCode=" + statusCode
				+ ", hp=" + hp + "]";
	}

}
