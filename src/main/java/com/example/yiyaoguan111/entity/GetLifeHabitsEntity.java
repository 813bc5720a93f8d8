/*
 * Holds a life habits result: a disease list, a message and a status code, with accessors that
 * only store and return them.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;
import java.util.List;

public class GetLifeHabitsEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Kept by reference rather than copied; null until setDiseaseList is called.
	 */
	private List<DiseaseListEntity> diseaseList;
	private String message;
	private String statusCode;

	public List<DiseaseListEntity> getDiseaseList() {
		return diseaseList;
	}

	public void setDiseaseList(List<DiseaseListEntity> diseaseList) {
		this.diseaseList = diseaseList;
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
