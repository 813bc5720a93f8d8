/*
 * Holds a disease type result: a list of disease type entries, a message and a status code, with
 * getters and setters that only store and return them.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;
import java.util.List;

public class GetDiseaseTypeAPPEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The list reference is kept as given, not copied, and is null until set.
	 */
	private List<DiseaseTypeListEntity> diseaseTypeList;
	private String message;
	private String statusCode;

	public List<DiseaseTypeListEntity> getDiseaseTypeList() {
		return diseaseTypeList;
	}

	public void setDiseaseTypeList(List<DiseaseTypeListEntity> diseaseTypeList) {
		this.diseaseTypeList = diseaseTypeList;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}
}
