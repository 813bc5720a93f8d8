/*
 * Packages one points-list response: a status code and error message, the offline, online and
 * total point figures, and the list of point entries. All of these are reachable through getters,
 * setters or the all-fields constructor. Nothing here computes pointSum from the other two
 * figures; each is stored as the String it is given.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 会员积分列表总分实体数据
 */
public class MemberPointlistServiceEntitiy implements Serializable {
	/**
	 * Fixed so that Java serialization can still read instances written before a compatible field
	 * change; changing the value makes such streams fail to load.
	 */
	private static final long serialVersionUID = -7970217579925027614L;
	//错误消息
	private String errorMessage;
	//错误状态码
	private String statusCode;
	//线下积分
	private String offlinePoint;
	//线上积分
	private String onlinePoint;
	//总分
	private String pointSum;
	//积分列表对象
	private List<My_MemberPointlistServiceEntitiy> pointList;
	
	public MemberPointlistServiceEntitiy() {
		super();
	}
	public MemberPointlistServiceEntitiy(String errorMessage,
			String statusCode, String offlinePoint, String onlinePoint,
			String pointSum,
			List<My_MemberPointlistServiceEntitiy> pointList) {
		super();
		this.errorMessage = errorMessage;
		this.statusCode = statusCode;
		this.offlinePoint = offlinePoint;
		this.onlinePoint = onlinePoint;
		this.pointSum = pointSum;
		this.pointList = pointList;
	}
	public String getErrorMessage() {
		return errorMessage;
	}
	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}
	public String getStatusCode() {
		return statusCode;
	}
	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}
	public String getOfflinePoint() {
		return offlinePoint;
	}
	public void setOfflinePoint(String offlinePoint) {
		this.offlinePoint = offlinePoint;
	}
	public String getOnlinePoint() {
		return onlinePoint;
	}
	public void setOnlinePoint(String onlinePoint) {
		this.onlinePoint = onlinePoint;
	}
	public String getPointSum() {
		return pointSum;
	}
	public void setPointSum(String pointSum) {
		this.pointSum = pointSum;
	}
	/**
	 * Returns the stored list itself, not a copy, so changes made through it show up in this
	 * object; it is null until set.
	 */
	public List<My_MemberPointlistServiceEntitiy> getPointList() {
		return pointList;
	}
	public void setPointList(
			List<My_MemberPointlistServiceEntitiy> pointList) {
		this.pointList = pointList;
	}
	@Override
	public String toString() {
		return "MemberPointlistServiceEntitiy [errorMessage=" + errorMessage
				+ ", statusCode=" + statusCode + ", offlinePoint="
				+ offlinePoint + ", onlinePoint=" + onlinePoint + ", pointSum="
				+ pointSum + ", pointList=" + pointList + "]";
	}
	
	

}
