/*
 * Wraps the older home page response: a status code and an hp object holding the cf and zq lists.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;

public class GetHomePageInfoEntity implements Serializable {
	/***
	 * 首页展示数据的实体类
	 * 在接口里面调用
	 */
	private static final long serialVersionUID = 530019305719127358L;
	private String statusCode;
	private GetHomePageInfoHPEntity hp;
	
	public String getStatusCode() {
		return statusCode;
	}
	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}
	public GetHomePageInfoHPEntity getHp() {
		return hp;
	}
	public void setHp(GetHomePageInfoHPEntity hp) {
		this.hp = hp;
	}
	/**
	 * Because this constructor is declared, the no-argument one below has to be written out for
	 * no-argument construction to stay available.
	 */
	public GetHomePageInfoEntity(String statusCode, GetHomePageInfoHPEntity hp) {
		super();
		this.statusCode = statusCode;
		this.hp = hp;
	}
	
	

	public GetHomePageInfoEntity() {
		super();
	}
	/**
	 * hp prints through GetHomePageInfoHPEntity, which has no toString, so it appears as class
	 * name and hash.
	 */
	@Override
	public String toString() {
		return "GetHomePageInfoEntity [statusCode=" + statusCode + ", hp=" + hp
				+ "]";
	}
	
	

}
