/*
 * Holds a result in two levels: a message and a status code with a list of ResultGroup, each of
 * which holds a list of DetailList entries.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;
import java.util.List;

public class GetWeightListlEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	private String msg;
	private List<ResultGroup> resultList;
	private String statusCode;

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public List<ResultGroup> getResultList() {
		return resultList;
	}

	public void setResultList(List<ResultGroup> resultList) {
		this.resultList = resultList;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	public static class ResultGroup implements Serializable {

		/**
		 * Null until set, so reaching a DetailList means checking both getResultList() and
		 * getDetailList() for null.
		 */
		private List<DetailList> detailList;

		public List<DetailList> getDetailList() {
			return detailList;
		}

		public void setDetailList(List<DetailList> detailList) {
			this.detailList = detailList;
		}
	}
}
