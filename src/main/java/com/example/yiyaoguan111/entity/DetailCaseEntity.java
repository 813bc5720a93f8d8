/*
 * Wraps one case detail reply: a status code and a nested Data object that holds the case's ids
 * and text fields and its image list.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;
import java.util.List;

public class DetailCaseEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	private Data data;
	private String statusCode;

	public Data getData() {
		return data;
	}

	public void setData(Data data) {
		this.data = data;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	/** The "data" object: one health record case with its images. */
	public static class Data implements Serializable {

		private static final long serialVersionUID = 1L;

		/**
		 * Data has getters only, so these fields are filled only by deserialization or reflection
		 * and stay null otherwise; getImgList may therefore return null, and callers must check
		 * before looping.
		 */
		private String healthId;
		private String id;
		private String caseDescribe;
		private String caseDetails;
		private List<DetailCaseImgListEntity> imgList;

		public String getHealthId() {
			return healthId;
		}

		public String getId() {
			return id;
		}

		public String getCaseDescribe() {
			return caseDescribe;
		}

		public String getCaseDetails() {
			return caseDetails;
		}

		public List<DetailCaseImgListEntity> getImgList() {
			return imgList;
		}
	}
}
