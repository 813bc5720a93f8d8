/*
 * Holds an integral detail result: current and overdue integral values, a message field named msg
 * rather than the message used by sibling types, a result list and a status code. Everything is
 * stored by plain accessors.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;
import java.util.List;

public class GetIntegralDetailEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * integral and overdueIntegral are Strings; parse them before arithmetic, because a null or
	 * non-numeric value makes parsing throw.
	 */
	private String integral;
	private String msg;
	private String overdueIntegral;
	private List<NewResultListEntity> resultList;
	private String statusCode;

	public String getIntegral() {
		return integral;
	}

	public void setIntegral(String integral) {
		this.integral = integral;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public String getOverdueIntegral() {
		return overdueIntegral;
	}

	public void setOverdueIntegral(String overdueIntegral) {
		this.overdueIntegral = overdueIntegral;
	}

	public List<NewResultListEntity> getResultList() {
		return resultList;
	}

	public void setResultList(List<NewResultListEntity> resultList) {
		this.resultList = resultList;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}
}
