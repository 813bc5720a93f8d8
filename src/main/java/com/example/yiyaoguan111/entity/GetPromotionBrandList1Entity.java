/*
 * A middle-level group in which one zimu string labels a list of GetPromotionBrandListEntity
 * items; GetPromotionBrandEntity holds a list of these groups.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;
import java.util.List;

public class GetPromotionBrandList1Entity implements Serializable {

	private static final long serialVersionUID = -3787197947027495117L;
	
	private List<GetPromotionBrandListEntity> list;
	private String zimu;

	public List<GetPromotionBrandListEntity> getList() {
		return list;
	}

	public void setList(List<GetPromotionBrandListEntity> list) {
		this.list = list;
	}

	public String getZimu() {
		return zimu;
	}

	public void setZimu(String zimu) {
		this.zimu = zimu;
	}

	/**
	 * Both values are stored as passed; a null list stays null, so readers should check it before
	 * iterating.
	 */
	public GetPromotionBrandList1Entity(List<GetPromotionBrandListEntity> list,
			String zimu) {
		super();
		this.list = list;
		this.zimu = zimu;
	}

	public GetPromotionBrandList1Entity() {
		super();
	}
	
}
