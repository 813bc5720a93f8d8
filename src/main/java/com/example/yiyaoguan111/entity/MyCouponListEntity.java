/*
 * Holds one coupon from the user's coupon list: its id, name, exchange count, discount amount and
 * validity start and end. All are Strings set through the six-argument constructor or setters. It
 * implements Serializable with a fixed serialVersionUID and provides a toString listing every
 * field.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;

/**
 * 我的优惠券实体
 * 
 */
public class MyCouponListEntity implements Serializable {
	private static final long serialVersionUID = 990877654588796986L;
	
	//开始时间
	private String startTime;
	//优惠券名称
	private String couponname;
	//兑换数量
	private String exchangeCount;
	//优惠券id
	private String couponId;
	//过期时间
	private String endTime;
	//减免金额
	private String disPrice;
	
	/**
	 * The six String parameters run startTime, couponname, exchangeCount, couponId, endTime,
	 * disPrice; since all share one type, a misordered call compiles and silently stores values in
	 * the wrong fields.
	 */
	public MyCouponListEntity(String startTime,
			String couponname, String exchangeCount, String couponId,
			String endTime, String disPrice) {
		super();
		this.startTime = startTime;
		this.couponname = couponname;
		this.exchangeCount = exchangeCount;
		this.couponId = couponId;
		this.endTime = endTime;
		this.disPrice = disPrice;
	}
	public MyCouponListEntity() {
		super();
	}
	public String getStartTime() {
		return startTime;
	}
	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}
	public String getCouponname() {
		return couponname;
	}
	public void setCouponname(String couponname) {
		this.couponname = couponname;
	}
	public String getExchangeCount() {
		return exchangeCount;
	}
	public void setExchangeCount(String exchangeCount) {
		this.exchangeCount = exchangeCount;
	}
	public String getCouponId() {
		return couponId;
	}
	public void setCouponId(String couponId) {
		this.couponId = couponId;
	}
	public String getEndTime() {
		return endTime;
	}
	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}
	public String getDisPrice() {
		return disPrice;
	}
	/**
	 * Kept as text, so applying the discount means parsing it first; an unset value is null.
	 */
	public void setDisPrice(String disPrice) {
		this.disPrice = disPrice;
	}
	@Override
	public String toString() {
		return "MyCouponListEntity [startTime=" + startTime + ", couponname="
				+ couponname + ", exchangeCount=" + exchangeCount
				+ ", couponId=" + couponId + ", endTime=" + endTime
				+ ", disPrice=" + disPrice + "]";
	}

	
	
	
}
