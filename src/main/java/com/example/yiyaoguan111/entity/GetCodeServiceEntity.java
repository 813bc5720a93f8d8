/*
 * Carries a coupon code result: the coupon's name, number, end time, use flag and QR path, plus a
 * message and a status code. All seven values are Strings, kept exactly as given, with no parsing,
 * trimming or validation.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;

public class GetCodeServiceEntity implements Serializable {

	/**
	 * Pinned at 1 so that the serialized identity does not change when members are added or
	 * removed.
	 */
	private static final long serialVersionUID = 1L;

	private String couponName;
	private String couponNo;
	private String endTime;
	private String isUse;
	private String message;
	private String qrCouponNoPath;
	private String statusCode;

	public String getCouponName() {
		return couponName;
	}

	public void setCouponName(String couponName) {
		this.couponName = couponName;
	}

	public String getCouponNo() {
		return couponNo;
	}

	public void setCouponNo(String couponNo) {
		this.couponNo = couponNo;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public String getIsUse() {
		return isUse;
	}

	public void setIsUse(String isUse) {
		this.isUse = isUse;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getQrCouponNoPath() {
		return qrCouponNoPath;
	}

	public void setQrCouponNoPath(String qrCouponNoPath) {
		this.qrCouponNoPath = qrCouponNoPath;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}
}
