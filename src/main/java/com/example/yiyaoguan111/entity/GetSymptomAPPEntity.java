/*
 * Serializable holder for a status code, a message and a list of SymptomListEntity items. The only
 * constructor takes all three values, and each field can be replaced later through its setter.
 * toString prints every field, including the nested list.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;
import java.util.List;

public class GetSymptomAPPEntity implements Serializable{

	private static final long serialVersionUID = 4488193605543400798L;

	private String statusCode;

	private String message; 

	private List<SymptomListEntity> symptomList; 

	/**
	 * There is no no-argument constructor, so every instance must be created with all three values
	 * supplied. Null is stored as given.
	 */
	public GetSymptomAPPEntity(String statusCode, String message,
							   List<SymptomListEntity> symptomList) {
		super();
		this.statusCode = statusCode;
		this.message = message;
		this.symptomList = symptomList;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public List<SymptomListEntity> getSymptomList() {
		return symptomList;
	}

	public void setSymptomList(List<SymptomListEntity> symptomList) {
		this.symptomList = symptomList;
	}
	
	
	@Override
	public String toString() {
		// The list is concatenated through its own toString, so each SymptomListEntity's toString
		// decides how the items appear.
		return "GetSymptomAPPEntity [statusCode=" + statusCode + ", message="
				+ message + ", symptomList=" + symptomList + "]";
	}
	
	
	
	
}
