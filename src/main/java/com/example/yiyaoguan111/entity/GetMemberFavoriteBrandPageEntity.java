/*
 * Carries one page of results: a list of GetMemberFavoriteBrandPageListEntity rows, a moreurl
 * string and a statusCode string, filled either by the three-argument constructor or by the no-arg
 * constructor and then the setters.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 获取会员收藏品牌列表 实体类
 * */
public class GetMemberFavoriteBrandPageEntity implements Serializable {
	
	/**
	 * A fixed serialVersionUID keeps serialized instances readable after edits that leave the
	 * fields compatible; changing the value makes older serialized forms fail to deserialize.
	 */
	private static final long serialVersionUID = -5939995745989588539L;
	
	private List<GetMemberFavoriteBrandPageListEntity> list;
	private String moreurl;
	private String statusCode;

	public List<GetMemberFavoriteBrandPageListEntity> getList() {
		return list;
	}

	public void setList(List<GetMemberFavoriteBrandPageListEntity> list) {
		this.list = list;
	}

	public String getMoreurl() {
		return moreurl;
	}

	public void setMoreurl(String moreurl) {
		this.moreurl = moreurl;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}	
	
	/**
	 * Stores the list reference as passed without copying, so later changes the caller makes to
	 * that list show through getList.
	 */
	public GetMemberFavoriteBrandPageEntity(
			List<GetMemberFavoriteBrandPageListEntity> list, String moreurl,
			String statusCode) {
		super();
		this.list = list;
		this.moreurl = moreurl;
		this.statusCode = statusCode;
	}

	public GetMemberFavoriteBrandPageEntity() {
		super();
	}	
}
