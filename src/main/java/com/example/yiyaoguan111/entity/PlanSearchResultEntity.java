/*
 * Wraps a plan search answer: a status code and a list that reuses the nested SearchOnLinePlan
 * type of FullSearchEntity. The list is null until set, and the getter returns the stored list
 * itself, so edits through it change this object.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;
import java.util.List;

public class PlanSearchResultEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	private List<FullSearchEntity.SearchOnLinePlan> planList;
	private String statusCode;

	public List<FullSearchEntity.SearchOnLinePlan> getPlanList() {
		return planList;
	}

	public void setPlanList(List<FullSearchEntity.SearchOnLinePlan> planList) {
		this.planList = planList;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}
}
