/*
 * Holds the detail of one order as a flat set of properties: amounts, dates and times, delivery
 * and driver data, receiver and address, status values and the list of ordered goods. Every field
 * except elestatus and goodslist is a String with a plain getter and setter, so nothing here
 * parses, checks or derives a value. Java serialization of the entity also needs the list object
 * and its RxOrderGood entries to be serializable.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;
import java.util.List;

public class GetRxOrderDetailEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	private String address;
	private String cancelDate;
	/**
	 * countdown and serverCurTime are both held as text, exactly as given, and nothing here
	 * computes one from the other.
	 */
	private String countdown;
	/**
	 * couponAmount, orderAmount, payableAmount and shippingFee are all text, and nothing here
	 * checks that they add up, so the caller must parse them before computing any sum.
	 */
	private String couponAmount;
	private String deliveryId;
	private String driverName;
	private String driverPhone;
	private String eleArriveTime;
	/**
	 * This is the only int field, so a new instance reads 0 here until it is set, whereas every
	 * String field reads null.
	 */
	private int elestatus;
	private String errorMsg;
	/**
	 * Null until set, so callers looping over the goods must check for null first.
	 */
	private List<RxOrderGood> goodslist;
	/**
	 * isSendNow is a String, not a boolean, so tests on it must compare text.
	 */
	private String isSendNow;
	private String orderAmount;
	private String orderDate;
	private String orderSn;
	private String orderSource;
	private String orderStatus;
	/**
	 * payTime and payTimeLong are separate fields, as are sendTime, sendTimeLong and sendTimeStr.
	 * No setter fills one from another, so each must be set on its own.
	 */
	private String payTime;
	/**
	 * Even the fields whose names end in Long are Strings, and Long.parseLong on them throws
	 * NumberFormatException for null, empty or non-digit text.
	 */
	private String payTimeLong;
	private String payableAmount;
	private String paymentWay;
	private String phone;
	private String receiver;
	private String remoteUrl;
	private String sendTime;
	private String sendTimeLong;
	private String sendTimeStr;
	private String serverCurTime;
	private String shippingFee;
	/**
	 * Compare this field with equals rather than ==, since it is a String.
	 */
	private String statusCode;
	private String useIntegral;

	public String getAddress() {
		return address;
	}

	/**
	 * Every setter stores its argument as is, including null.
	 */
	public void setAddress(String address) {
		this.address = address;
	}

	public String getCancelDate() {
		return cancelDate;
	}

	public void setCancelDate(String cancelDate) {
		this.cancelDate = cancelDate;
	}

	public String getCountdown() {
		return countdown;
	}

	public void setCountdown(String countdown) {
		this.countdown = countdown;
	}

	public String getCouponAmount() {
		return couponAmount;
	}

	public void setCouponAmount(String couponAmount) {
		this.couponAmount = couponAmount;
	}

	public String getDeliveryId() {
		return deliveryId;
	}

	public void setDeliveryId(String deliveryId) {
		this.deliveryId = deliveryId;
	}

	public String getDriverName() {
		return driverName;
	}

	public void setDriverName(String driverName) {
		this.driverName = driverName;
	}

	public String getDriverPhone() {
		return driverPhone;
	}

	public void setDriverPhone(String driverPhone) {
		this.driverPhone = driverPhone;
	}

	public String getEleArriveTime() {
		return eleArriveTime;
	}

	public void setEleArriveTime(String eleArriveTime) {
		this.eleArriveTime = eleArriveTime;
	}

	public int getElestatus() {
		return elestatus;
	}

	public void setElestatus(int elestatus) {
		this.elestatus = elestatus;
	}

	public String getErrorMsg() {
		return errorMsg;
	}

	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}

	public List<RxOrderGood> getGoodslist() {
		return goodslist;
	}

	/**
	 * Stores the given list reference itself, so later changes to that list show through
	 * getGoodslist.
	 */
	public void setGoodslist(List<RxOrderGood> goodslist) {
		this.goodslist = goodslist;
	}

	public String getIsSendNow() {
		return isSendNow;
	}

	public void setIsSendNow(String isSendNow) {
		this.isSendNow = isSendNow;
	}

	public String getOrderAmount() {
		return orderAmount;
	}

	public void setOrderAmount(String orderAmount) {
		this.orderAmount = orderAmount;
	}

	public String getOrderDate() {
		return orderDate;
	}

	public void setOrderDate(String orderDate) {
		this.orderDate = orderDate;
	}

	public String getOrderSn() {
		return orderSn;
	}

	public void setOrderSn(String orderSn) {
		this.orderSn = orderSn;
	}

	public String getOrderSource() {
		return orderSource;
	}

	public void setOrderSource(String orderSource) {
		this.orderSource = orderSource;
	}

	public String getOrderStatus() {
		return orderStatus;
	}

	public void setOrderStatus(String orderStatus) {
		this.orderStatus = orderStatus;
	}

	public String getPayTime() {
		return payTime;
	}

	public void setPayTime(String payTime) {
		this.payTime = payTime;
	}

	public String getPayTimeLong() {
		return payTimeLong;
	}

	public void setPayTimeLong(String payTimeLong) {
		this.payTimeLong = payTimeLong;
	}

	public String getPayableAmount() {
		return payableAmount;
	}

	public void setPayableAmount(String payableAmount) {
		this.payableAmount = payableAmount;
	}

	public String getPaymentWay() {
		return paymentWay;
	}

	public void setPaymentWay(String paymentWay) {
		this.paymentWay = paymentWay;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getReceiver() {
		return receiver;
	}

	public void setReceiver(String receiver) {
		this.receiver = receiver;
	}

	public String getRemoteUrl() {
		return remoteUrl;
	}

	public void setRemoteUrl(String remoteUrl) {
		this.remoteUrl = remoteUrl;
	}

	public String getSendTime() {
		return sendTime;
	}

	public void setSendTime(String sendTime) {
		this.sendTime = sendTime;
	}

	public String getSendTimeLong() {
		return sendTimeLong;
	}

	public void setSendTimeLong(String sendTimeLong) {
		this.sendTimeLong = sendTimeLong;
	}

	public String getSendTimeStr() {
		return sendTimeStr;
	}

	public void setSendTimeStr(String sendTimeStr) {
		this.sendTimeStr = sendTimeStr;
	}

	public String getServerCurTime() {
		return serverCurTime;
	}

	public void setServerCurTime(String serverCurTime) {
		this.serverCurTime = serverCurTime;
	}

	public String getShippingFee() {
		return shippingFee;
	}

	public void setShippingFee(String shippingFee) {
		this.shippingFee = shippingFee;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	public String getUseIntegral() {
		return useIntegral;
	}

	public void setUseIntegral(String useIntegral) {
		this.useIntegral = useIntegral;
	}
}
