/*
 * Carries a sign-in result: a status code, point totals as strings, and a list of
 * SignSuccessListEntity entries. An instance is either built empty and filled by setters, or
 * filled in one step through the four-argument constructor.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;
import java.util.List;

public class SignSuccessEntity implements Serializable {

	private static final long serialVersionUID = -52561361686851291L;
	
	private String statusCode;
	/**  
	 * 签到积分
	 */
	private String pointSum;
	/**  
	 * 明天可得分数
	 */
	private String tomorrowPoint;
	/**  
	 * 集合
	 */
	private List<SignSuccessListEntity> list;
	
	
	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	public String getPointSum() {
		return pointSum;
	}

	public void setPointSum(String pointSum) {
		this.pointSum = pointSum;
	}

	public String getTomorrowPoint() {
		return tomorrowPoint;
	}

	public void setTomorrowPoint(String tomorrowPoint) {
		this.tomorrowPoint = tomorrowPoint;
	}

	public List<SignSuccessListEntity> getList() {
		return list;
	}

	public void setList(List<SignSuccessListEntity> list) {
		this.list = list;
	}

	/**
	 * Three of the four parameters are Strings, so swapping pointSum and tomorrowPoint at a call
	 * site compiles without error and stores each value in the wrong field.
	 */
	public SignSuccessEntity(String statusCode, String pointSum, String tomorrowPoint, List<SignSuccessListEntity> list) {
		super();
		this.statusCode = statusCode;
		this.pointSum = pointSum;
		this.tomorrowPoint = tomorrowPoint;
		this.list = list;
	}

	public SignSuccessEntity() {
		super();
	}
	
}
