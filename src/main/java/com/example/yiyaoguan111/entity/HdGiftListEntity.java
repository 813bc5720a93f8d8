/*
 * Answer with a status code, a message and a list of ResultListEntity; a list that was never set
 * reads as null, not as an empty list.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;
import java.util.List;

public class HdGiftListEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	private String message;
	private List<ResultListEntity> resultList;
	private String statusCode;

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public List<ResultListEntity> getResultList() {
		return resultList;
	}

	public void setResultList(List<ResultListEntity> resultList) {
		this.resultList = resultList;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}
}
