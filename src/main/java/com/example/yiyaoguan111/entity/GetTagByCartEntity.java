package com.example.yiyaoguan111.entity;

import java.io.Serializable;

public class GetTagByCartEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	private String message;
	private String statusCode;
	private String tags;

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

	public String getTags() {
		return tags;
	}

	public void setTags(String tags) {
		this.tags = tags;
	}
}
