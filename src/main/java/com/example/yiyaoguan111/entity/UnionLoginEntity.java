package com.example.yiyaoguan111.entity;

import java.io.Serializable;

public class UnionLoginEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	private String nickName;
	private String statusCode;

	public String getNickName() {
		return nickName;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}
}
