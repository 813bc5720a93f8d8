/*
 * One points history row with creation date, points, point type and remark, all strings. It has
 * the same fields as MyMemberOnlinePointlistServiceEntity, but the two are separate types and
 * cannot be assigned to each other.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;

public class My_MemberOfflinePointlistServiceEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	private String createDate;
	/**
	 * Kept as text, so each row's value has to be parsed before rows can be summed.
	 */
	private String integral;
	private String pointType;
	private String remark;

	public String getCreateDate() {
		return createDate;
	}

	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}

	public String getIntegral() {
		return integral;
	}

	public void setIntegral(String integral) {
		this.integral = integral;
	}

	public String getPointType() {
		return pointType;
	}

	public void setPointType(String pointType) {
		this.pointType = pointType;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}
}
