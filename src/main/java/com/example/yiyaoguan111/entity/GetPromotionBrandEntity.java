/*
 * Top level of a three-level structure: a status code plus a list of GetPromotionBrandList1Entity
 * groups, each of which holds a zimu string and its own list of GetPromotionBrandListEntity items.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 获取促销活动下的品牌 实体类
 */
public class GetPromotionBrandEntity implements Serializable {

	private static final long serialVersionUID = -899147585086759019L;
	
	private List<GetPromotionBrandList1Entity> list;
	private String statusCode;

	public List<GetPromotionBrandList1Entity> getList() {
		return list;
	}

	public void setList(List<GetPromotionBrandList1Entity> list) {
		this.list = list;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}
	
	/**
	 * Parameters come list first, then statusCode, the reverse of GetProductCategoryEntity's
	 * constructor, so positional calls must follow this order.
	 */
	public GetPromotionBrandEntity(List<GetPromotionBrandList1Entity> list,
			String statusCode) {
		super();
		this.list = list;
		this.statusCode = statusCode;
	}

	public GetPromotionBrandEntity() {
		super();
	}

}
