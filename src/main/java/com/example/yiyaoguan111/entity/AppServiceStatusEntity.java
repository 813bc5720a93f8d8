/*
 * Serializable result holding an isSuccess marker, a statusCode and a url, all as Strings.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;

public class AppServiceStatusEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * A String instead of a boolean, so success is read by comparing its text.
	 */
	private String isSuccess;
	private String statusCode;
	private String url;

	public String getIsSuccess() {
		return isSuccess;
	}

	public void setIsSuccess(String isSuccess) {
		this.isSuccess = isSuccess;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
