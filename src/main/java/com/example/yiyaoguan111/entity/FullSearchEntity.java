/*
 * Holds a full search result: the searched keyword, a status code, a list of FullSearchListEntity
 * items, and plan data held in two inner classes. Every field is reached through getters and
 * setters that store and return the given references, so lists handed in are shared with the
 * caller rather than copied. HealthPlanCMAP and SearchOnLinePlan are non-static inner classes, so
 * each instance is tied to an enclosing FullSearchEntity and cannot be created without one. The
 * class does not implement Serializable, so Java serialization of it fails with
 * NotSerializableException.
 */
package com.example.yiyaoguan111.entity;

import java.util.List;

public class FullSearchEntity {
	private String keyword;
	private String statusCode;
	/**
	 * Result items. This is null until setList is called, so callers must check for null as well
	 * as for an empty list.
	 */
	private List<FullSearchListEntity> list;
	private String theResultIsCfy;
	/**
	 * A single plan category record, null until it is set.
	 */
	private HealthPlanCMAP healthPlanCMAP;
	/**
	 * Plan records. Each element is an inner SearchOnLinePlan and holds a reference to the
	 * FullSearchEntity it was created from.
	 */
	private List<SearchOnLinePlan> planList;
	private String morePlan;
	public String getKeyword() {
		return keyword;
	}
	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}
	public String getStatusCode() {
		return statusCode;
	}
	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}
	public List<FullSearchListEntity> getList() {
		return list;
	}
	/**
	 * Stores the reference as given, so later changes to the caller's list show through getList.
	 */
	public void setList(List<FullSearchListEntity> list) {
		this.list = list;
	}
	public String getTheResultIsCfy() {
		return theResultIsCfy;
	}
	public void setTheResultIsCfy(String theResultIsCfy) {
		this.theResultIsCfy = theResultIsCfy;
	}
	public HealthPlanCMAP getHealthPlanCMAP() {
		return healthPlanCMAP;
	}
	public void setHealthPlanCMAP(HealthPlanCMAP healthPlanCMAP) {
		this.healthPlanCMAP = healthPlanCMAP;
	}
	public List<SearchOnLinePlan> getPlanList() {
		return planList;
	}
	/**
	 * Same sharing rule as setList: the list is not copied.
	 */
	public void setPlanList(List<SearchOnLinePlan> planList) {
		this.planList = planList;
	}
	public String getMorePlan() {
		return morePlan;
	}
	public void setMorePlan(String morePlan) {
		this.morePlan = morePlan;
	}
	/**
	 * Non-static inner class. Outside FullSearchEntity it is created with outer.new
	 * HealthPlanCMAP(), and each instance keeps a hidden reference to that outer object. The
	 * snake_case field names are kept as they are, and the accessor names follow them.
	 */
	public class HealthPlanCMAP{
		private String classification_name;
		private String hId;
		private String hcId;
		private String healthy_plan_category_image_url;
		private String healthy_plan_category_search_keyword;
		private String healthy_plan_category_symptoms;
		public String getClassification_name() {
			return classification_name;
		}
		public void setClassification_name(String classification_name) {
			this.classification_name = classification_name;
		}
		public String gethId() {
			return hId;
		}
		public void sethId(String hId) {
			this.hId = hId;
		}
		public String getHcId() {
			return hcId;
		}
		public void setHcId(String hcId) {
			this.hcId = hcId;
		}
		public String getHealthy_plan_category_image_url() {
			return healthy_plan_category_image_url;
		}
		public void setHealthy_plan_category_image_url(
				String healthy_plan_category_image_url) {
			this.healthy_plan_category_image_url = healthy_plan_category_image_url;
		}
		public String getHealthy_plan_category_search_keyword() {
			return healthy_plan_category_search_keyword;
		}
		public void setHealthy_plan_category_search_keyword(
				String healthy_plan_category_search_keyword) {
			this.healthy_plan_category_search_keyword = healthy_plan_category_search_keyword;
		}
		public String getHealthy_plan_category_symptoms() {
			return healthy_plan_category_symptoms;
		}
		public void setHealthy_plan_category_symptoms(
				String healthy_plan_category_symptoms) {
			this.healthy_plan_category_symptoms = healthy_plan_category_symptoms;
		}
		
	}
	/**
	 * Non-static inner class, like HealthPlanCMAP, so each instance needs an enclosing
	 * FullSearchEntity. All of its flags and counts, including virtualSales, are held as text.
	 */
	public class SearchOnLinePlan{
		private String antFlag;
		private String cure;
		private String goodsName;
		private String planId;
		private String planImg;
		private String planName;
		private String planNo;
		private String planNoCommon;
		private String rxFlag;
		private String sings;
		private String isO2O;
		private String virtualSales;
		
		/**
		 * The virtualSales and isO2O accessors come first but work like the rest: plain reads and
		 * writes with no conversion. Parse virtualSales before treating it as a number.
		 */
		public String getVirtualSales() {
			return virtualSales;
		}
		public void setVirtualSales(String virtualSales) {
			this.virtualSales = virtualSales;
		}
		public String getIsO2O() {
			return isO2O;
		}
		public void setIsO2O(String isO2O) {
			this.isO2O = isO2O;
		}
		public String getAntFlag() {
			return antFlag;
		}
		public void setAntFlag(String antFlag) {
			this.antFlag = antFlag;
		}
		public String getCure() {
			return cure;
		}
		public void setCure(String cure) {
			this.cure = cure;
		}
		public String getGoodsName() {
			return goodsName;
		}
		public void setGoodsName(String goodsName) {
			this.goodsName = goodsName;
		}
		public String getPlanId() {
			return planId;
		}
		public void setPlanId(String planId) {
			this.planId = planId;
		}
		public String getPlanImg() {
			return planImg;
		}
		public void setPlanImg(String planImg) {
			this.planImg = planImg;
		}
		public String getPlanName() {
			return planName;
		}
		public void setPlanName(String planName) {
			this.planName = planName;
		}
		public String getPlanNo() {
			return planNo;
		}
		public void setPlanNo(String planNo) {
			this.planNo = planNo;
		}
		public String getPlanNoCommon() {
			return planNoCommon;
		}
		public void setPlanNoCommon(String planNoCommon) {
			this.planNoCommon = planNoCommon;
		}
		public String getRxFlag() {
			return rxFlag;
		}
		public void setRxFlag(String rxFlag) {
			this.rxFlag = rxFlag;
		}
		public String getSings() {
			return sings;
		}
		public void setSings(String sings) {
			this.sings = sings;
		}
		
	}
}
