/*
 * Holds a status code and a data string from a payment reply; data is kept as one opaque string
 * and nothing here parses it.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;

public class GetAliPayEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	private String data;
	private String statusCode;

	public String getData() {
		return data;
	}

	public void setData(String data) {
		this.data = data;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}
}
