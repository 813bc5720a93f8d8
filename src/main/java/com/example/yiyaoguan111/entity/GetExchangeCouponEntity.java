/*
 * Holds a status code, a nested CouponInfoEntity, and the isShowExchange, integral and couponMsg
 * strings. Only the implicit no-argument constructor exists, so every field is filled through
 * setters.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;

public class GetExchangeCouponEntity implements Serializable{

	private static final long serialVersionUID = -123616808049571301L;
	private String statusCode;
	/**
	 * Nested coupon object, null until setCouponInfo is called. Reading its fields needs a null
	 * check first.
	 */
	private CouponInfoEntity couponInfo;
	private String isShowExchange;
	private String integral;
	private String couponMsg;
	/**
	 * A status code returned as stored, with no default.
	 */
	public String getStatusCode() {
		return statusCode;
	}
	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}
	public CouponInfoEntity getCouponInfo() {
		return couponInfo;
	}
	public void setCouponInfo(CouponInfoEntity couponInfo) {
		this.couponInfo = couponInfo;
	}
	public String getIsShowExchange() {
		return isShowExchange;
	}
	public void setIsShowExchange(String isShowExchange) {
		this.isShowExchange = isShowExchange;
	}
	public String getIntegral() {
		return integral;
	}
	public void setIntegral(String integral) {
		this.integral = integral;
	}
	public String getCouponMsg() {
		return couponMsg;
	}
	public void setCouponMsg(String couponMsg) {
		this.couponMsg = couponMsg;
	}
	
}
