/*
 * Holds one page of GetPromotionProductPageListEntity rows together with a moreurl string and a
 * status code. It has the same shape as GetMemberFavoriteBrandPageEntity, plus a toString.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 获取促销活动下的商品列表 实体类
 */
public class GetPromotionProductPageEntity implements Serializable {

	private static final long serialVersionUID = 7313193356763331743L;
	
	private List<GetPromotionProductPageListEntity> list;
	private String moreurl;
	private String statusCode;

	public List<GetPromotionProductPageListEntity> getList() {
		return list;
	}

	public void setList(List<GetPromotionProductPageListEntity> list) {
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
	 * Prints the fields in declaration order (list, moreurl, statusCode), with null fields shown
	 * as "null".
	 */
	@Override
	public String toString() {
		return "GetPromotionProductPageEntity [list=" + list + ", moreurl="
				+ moreurl + ", statusCode=" + statusCode + "]";
	}

	
	/**
	 * moreurl and statusCode are both String, so passing them in swapped order compiles without
	 * error but fills the wrong fields.
	 */
	public GetPromotionProductPageEntity(
			List<GetPromotionProductPageListEntity> list, String moreurl,
			String statusCode) {
		super();
		this.list = list;
		this.moreurl = moreurl;
		this.statusCode = statusCode;
	}

	public GetPromotionProductPageEntity() {
		super();
	}	
}
