/*
 * Holds the home page activity response: a status code, a list of GetHomePageActivityListEntity
 * items and a moreurl string.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;
import java.util.List;

public class GetHomePageActivityEntity implements Serializable {
	/***
	 * 获取首页活动实体类
	 */
	private static final long serialVersionUID = -1462721586559151217L;
	private String statusCode;
	private List<GetHomePageActivityListEntity> list;
	private String moreurl;

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	public List<GetHomePageActivityListEntity> getList() {
		return list;
	}

	public void setList(List<GetHomePageActivityListEntity> list) {
		this.list = list;
	}

	public String getMoreurl() {
		return moreurl;
	}

	public void setMoreurl(String moreurl) {
		this.moreurl = moreurl;
	}

	/**
	 * Assigns the three fields as given and keeps the caller's list object itself. Declaring this
	 * constructor removes Java's implicit no-argument one, which is why the explicit empty
	 * constructor below exists.
	 */
	public GetHomePageActivityEntity(String statusCode,
			List<GetHomePageActivityListEntity> list, String moreurl) {
		super();
		this.statusCode = statusCode;
		this.list = list;
		this.moreurl = moreurl;
	}

	



	/**
	 * List elements print through their own toString. GetHomePageActivityListEntity defines none,
	 * so each element shows as class name and hash.
	 */
	@Override
	public String toString() {
		return "GetHomePageActivityEntity [statusCode=" + statusCode
				+ ", list=" + list + ", moreurl=" + moreurl + "]";
	}

	public GetHomePageActivityEntity() {
		super();
	}
	
	
	

}
