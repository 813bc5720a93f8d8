/*
 * Holds a family doctor page result: department, disease and plan lists, a message and a status
 * code. Two nested types describe the list entries. Department extends Visitable and reports its
 * own type through a TypeFactory, so it can be mixed with other Visitable items in one list.
 * DiseaseListNew is a plain holder of three Strings: group id, tag name and url.
 */
package com.example.yiyaoguan111.entity;

import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.TypeFactory;
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.Visitable;

import java.io.Serializable;
import java.util.List;

public class GetFamilyDocPageEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	private List<Department> deptList;
	private List<DiseaseListNew> diseaseListNew;
	private String message;
	private List<GetHomePageActivityListEntity> planList;
	private String statusCode;

	public List<Department> getDeptList() {
		return deptList;
	}

	public void setDeptList(List<Department> deptList) {
		this.deptList = deptList;
	}

	public List<DiseaseListNew> getDiseaseListNew() {
		return diseaseListNew;
	}

	public void setDiseaseListNew(List<DiseaseListNew> diseaseListNew) {
		this.diseaseListNew = diseaseListNew;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public List<GetHomePageActivityListEntity> getPlanList() {
		return planList;
	}

	public void setPlanList(List<GetHomePageActivityListEntity> planList) {
		this.planList = planList;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	public static class Department extends Visitable implements Serializable {

		private String image;
		private String name;
		private int resId;

		/**
		 * Leaves name null and resId at 0; image is set only through setImage, because neither
		 * constructor assigns it.
		 */
		public Department() {
		}

		public Department(String name, int resId) {
			this.name = name;
			this.resId = resId;
		}

		/**
		 * Passes this with static type Department, so overload resolution picks the TypeFactory
		 * method taking a Department; its int result is returned unchanged.
		 */
		@Override
		public int type(TypeFactory typeFactory) {
			return typeFactory.type(this);
		}

		public String getImage() {
			return image;
		}

		public void setImage(String image) {
			this.image = image;
		}

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public int getResId() {
			return resId;
		}

		public void setResId(int resId) {
			this.resId = resId;
		}
	}

	/**
	 * No serialVersionUID is declared here, so the JVM computes one from the class shape, and any
	 * change to its members alters it.
	 */
	public static class DiseaseListNew implements Serializable {

		private String group_id;
		private String tag_name;
		private String url;

		public String getGroup_id() {
			return group_id;
		}

		public void setGroup_id(String group_id) {
			this.group_id = group_id;
		}

		public String getTag_name() {
			return tag_name;
		}

		public void setTag_name(String tag_name) {
			this.tag_name = tag_name;
		}

		public String getUrl() {
			return url;
		}

		public void setUrl(String url) {
			this.url = url;
		}
	}
}
