/*
 * Serializable holder for one in-store order: store data (name, address, open and close times),
 * customer data (real name, sex, birth date, mobile), order data (number, date, status, amounts,
 * payment way, validate code), a remote id and URL, a message and status code, and two lists,
 * goods lines and ValetPlan entries. It only stores values; every scalar is a String, so amounts,
 * dates and times arrive unparsed and any comparison or sum needs conversion by the caller.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;
import java.util.List;

public class StoreInOrderDetailEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	private String address;
	private String birthDate;
	private String closeTime;
	/**
	 * Items are StoreInGoodsDetail, which report a view type through type(TypeFactory); the list
	 * is kept by reference and is null until set, not empty.
	 */
	private List<StoreInGoodsDetail> goodslist;
	private String message;
	private String mobile;
	private String openTime;
	/**
	 * orderAmount and payableAmount are separate strings; nothing here relates them, so each holds
	 * only what was stored into it.
	 */
	private String orderAmount;
	private String orderDate;
	private String orderStatus;
	/**
	 * The field and its accessors keep the underscore, getOrder_sn and setOrder_sn, while
	 * ValetorderPayOkEntity uses orderSn, so copying between the two needs an explicit mapping.
	 */
	private String order_sn;
	private String payableAmount;
	private String paymentWay;
	/**
	 * Same List<ValetPlan> type as ValetorderPayOkEntity.planlist, so a plan list can move between
	 * the two without conversion.
	 */
	private List<ValetPlan> planlist;
	private String realName;
	private String remoteId;
	private String remoteUrl;
	private String sex;
	private String statusCode;
	private String storeName;
	private String validateCode;

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getBirthDate() {
		return birthDate;
	}

	public void setBirthDate(String birthDate) {
		this.birthDate = birthDate;
	}

	public String getCloseTime() {
		return closeTime;
	}

	public void setCloseTime(String closeTime) {
		this.closeTime = closeTime;
	}

	public List<StoreInGoodsDetail> getGoodslist() {
		return goodslist;
	}

	public void setGoodslist(List<StoreInGoodsDetail> goodslist) {
		this.goodslist = goodslist;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getOpenTime() {
		return openTime;
	}

	public void setOpenTime(String openTime) {
		this.openTime = openTime;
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

	public String getOrderStatus() {
		return orderStatus;
	}

	public void setOrderStatus(String orderStatus) {
		this.orderStatus = orderStatus;
	}

	public String getOrder_sn() {
		return order_sn;
	}

	public void setOrder_sn(String order_sn) {
		this.order_sn = order_sn;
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

	public List<ValetPlan> getPlanlist() {
		return planlist;
	}

	public void setPlanlist(List<ValetPlan> planlist) {
		this.planlist = planlist;
	}

	public String getRealName() {
		return realName;
	}

	public void setRealName(String realName) {
		this.realName = realName;
	}

	public String getRemoteId() {
		return remoteId;
	}

	public void setRemoteId(String remoteId) {
		this.remoteId = remoteId;
	}

	public String getRemoteUrl() {
		return remoteUrl;
	}

	public void setRemoteUrl(String remoteUrl) {
		this.remoteUrl = remoteUrl;
	}

	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	public String getStoreName() {
		return storeName;
	}

	public void setStoreName(String storeName) {
		this.storeName = storeName;
	}

	public String getValidateCode() {
		return validateCode;
	}

	public void setValidateCode(String validateCode) {
		this.validateCode = validateCode;
	}
}
