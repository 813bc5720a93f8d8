/*
 * Wraps a requirement list answer: a status code, a message and a list of ResultEntity rows.
 * Fields start null, and the getter returns the stored list itself, so edits through it change
 * this object.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;
import java.util.List;

public class RequirementListEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	private String message;
	private List<ResultEntity> resultList;
	private String statusCode;

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public List<ResultEntity> getResultList() {
		return resultList;
	}

	public void setResultList(List<ResultEntity> resultList) {
		this.resultList = resultList;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}
}
