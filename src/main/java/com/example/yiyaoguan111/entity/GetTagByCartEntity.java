/*
 * Holds a tag answer: a message, a status code and a list of DiseaseItem tags, each with a plain
 * getter and setter.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;
import java.util.List;

public class GetTagByCartEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	private String message;
	private String statusCode;
	/**
	 * Null until set, so callers must check it before iterating.
	 */
	private List<DiseaseItem> tags;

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

	public List<DiseaseItem> getTags() {
		return tags;
	}

	public void setTags(List<DiseaseItem> tags) {
		this.tags = tags;
	}
}
