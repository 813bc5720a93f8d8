/*
 * Holds a single statusCode string, set through the one-argument constructor or the setter. The
 * no-argument constructor leaves it null.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;

public class GetIfMemberFavoriteBrandEntity implements Serializable {
	/***
	 * 返回用户是否收藏当前品牌的实体类
	 */
	private static final long serialVersionUID = -6236839681879898433L;
	private String statusCode;

	public GetIfMemberFavoriteBrandEntity( String statusCode) {
		super();
		this.statusCode = statusCode;
	}

	public GetIfMemberFavoriteBrandEntity() {
		super();
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}
	
	
}
