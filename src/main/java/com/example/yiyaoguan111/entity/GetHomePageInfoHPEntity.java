/*
 * Holds the two lists of the older home page data, cfList and zqList, each typed by its own entity
 * class. Constructors and setters store the given list objects without copying. The no-argument
 * constructor leaves both lists null.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;
import java.util.List;

public class GetHomePageInfoHPEntity implements Serializable {
	/***
	 * 首页数据实体类
	 */
	private static final long serialVersionUID = 2452320120730654169L;
	private List<GetHomePageInfoHPListEntity> cfList;
	private List<GetHomePageInfoHPZQListEntity> zqList;
	public List<GetHomePageInfoHPListEntity> getCfList() {
		return cfList;
	}
	public void setCfList(List<GetHomePageInfoHPListEntity> cfList) {
		this.cfList = cfList;
	}
	public List<GetHomePageInfoHPZQListEntity> getZqList() {
		return zqList;
	}
	public void setZqList(List<GetHomePageInfoHPZQListEntity> zqList) {
		this.zqList = zqList;
	}
	public GetHomePageInfoHPEntity(List<GetHomePageInfoHPListEntity> cfList,
			List<GetHomePageInfoHPZQListEntity> zqList) {
		super();
		this.cfList = cfList;
		this.zqList = zqList;
	}
	public GetHomePageInfoHPEntity() {
		super();
	}
	
	
	
	
	

}
