/*
 * Wraps a status code and the list of further category entries for one category response, exposed
 * through getters, setters and a two-argument constructor. It implements Serializable with a fixed
 * serialVersionUID.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 更多分类实体
 * 
 */
public class MoreClassifyURIService_V3Entity implements Serializable {
	private static final long serialVersionUID = 3566265525524981832L;
	//错误状态码
	private String statusCode;
	//更多分类集合
	private List<GetHomeNewService_V3_TypeList_Entity> moreList;
	
	public MoreClassifyURIService_V3Entity() {
		super();
	}
	public MoreClassifyURIService_V3Entity(String statusCode,
			List<GetHomeNewService_V3_TypeList_Entity> moreList) {
		super();
		this.statusCode = statusCode;
		this.moreList = moreList;
	}
	public String getStatusCode() {
		return statusCode;
	}
	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}
	public List<GetHomeNewService_V3_TypeList_Entity> getMoreList() {
		return moreList;
	}
	public void setMoreList(
			List<GetHomeNewService_V3_TypeList_Entity> moreList) {
		this.moreList = moreList;
	}
	@Override
	public String toString() {
		// Includes the list's own toString, so each entry prints in whatever form its class
		// defines, and a null list prints as null.
		return "MoreClassifyURIService_V3Entity [statusCode=" + statusCode
				+ ", moreList=" + moreList + "]";
	}
	
}
