package com.example.yiyaoguan111.entity;

import java.io.Serializable;

public class GetCaseListEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	private String list;
	private String statusCode;

	public String getList() {
		return list;
	}

	public void setList(String list) {
		this.list = list;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	public static class GetCaseListListImgList implements Serializable {

		private String caseDescribe;
		private String id;
		private String updateDt;

		public String getCaseDescribe() {
			return caseDescribe;
		}

		public void setCaseDescribe(String caseDescribe) {
			this.caseDescribe = caseDescribe;
		}

		public String getId() {
			return id;
		}

		public void setId(String id) {
			this.id = id;
		}

		public String getUpdateDt() {
			return updateDt;
		}

		public void setUpdateDt(String updateDt) {
			this.updateDt = updateDt;
		}
	}
}
