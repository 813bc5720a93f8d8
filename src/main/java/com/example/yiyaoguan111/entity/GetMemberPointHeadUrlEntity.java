/*
 * Holds three strings (statusCode, headUrl and integral) that are set only through setters,
 * because the class keeps just the implicit no-arg constructor.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;

/**
 * 获取你的积分余额
 */
public class GetMemberPointHeadUrlEntity implements Serializable {

	private static final long serialVersionUID = -8455148765644977904L;

	/**
	 * Status is text, so a success check compares with "0".equals(statusCode) rather than ==.
	 */
	private String statusCode;	//0成功
	private String headUrl;	//头像图片
	private String integral;//我的积分
	
	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	public String getHeadUrl() {
		return headUrl;
	}

	public void setHeadUrl(String headUrl) {
		this.headUrl = headUrl;
	}

	public String getIntegral() {
		return integral;
	}
	
	public void setIntegral(String integral) {
		this.integral = integral;
	}
}
