/*
 * Holds one health category: its id, name, flag and a planList of GetHealtyCategoryPlanListEntity
 * items. Its accessors store and return references unchanged.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;
import java.util.List;

public class GetHealthCategoryListEntity implements Serializable {

	private static final long serialVersionUID = 3587183810915941704L;
	private String category_id;
	private String category_name;
	private List<GetHealtyCategoryPlanListEntity> planList;
	
	/**
	 * No constructor sets this field; only setFlag does.
	 */
	private String flag;

	public String getCategory_id() {
		return category_id;
	}

	public void setCategory_id(String category_id) {
		this.category_id = category_id;
	}

	public String getCategory_name() {
		return category_name;
	}

	public void setCategory_name(String category_name) {
		this.category_name = category_name;
	}

	public List<GetHealtyCategoryPlanListEntity> getPlanList() {
		return planList;
	}

	public void setPlanList(List<GetHealtyCategoryPlanListEntity> planList) {
		this.planList = planList;
	}

	/**
	 * Sets the id, name and planList but leaves flag null. Call setFlag afterwards if it is
	 * needed.
	 */
	public GetHealthCategoryListEntity(String category_id,
			String category_name,
			List<GetHealtyCategoryPlanListEntity> planList) {
		super();
		this.category_id = category_id;
		this.category_name = category_name;
		this.planList = planList;
	}

	public String getFlag() {
		return flag;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}

	public GetHealthCategoryListEntity() {
		super();
	}

	/**
	 * Leaves out flag. planList is printed by List.toString, which gives "null" for a null list
	 * and otherwise calls toString on each element.
	 */
	@Override
	public String toString() {
		return "GetHealthCategoryListEntity [category_id=" + category_id
				+ ", category_name=" + category_name + ", planList=" + planList
				+ "]";
	}
	
	
}
