/*
 * Holds a response made of an order id, status code, pay and tips flags and a tip message, all as
 * raw strings with no checks. Gson fills errorMessage from either of two JSON keys.
 */
package com.example.yiyaoguan111.entity;

import com.google.gson.annotations.SerializedName;

public class RxOrderSaveEntity {
	private String orderId;
	/**
	 * Gson fills this from JSON key "errorMessage" or "message" and writes it back as
	 * "errorMessage"; if both keys appear, the one read last wins.
	 */
	@SerializedName(value="errorMessage",alternate="message")
	private String errorMessage;
	private String payFlag;
	private String statusCode;
	private String tipsFlag;
	private String tipsMsg;// 提示信息
	
	public String getTipsFlag() {
		return tipsFlag;
	}
	public void setTipsFlag(String tipsFlag) {
		this.tipsFlag = tipsFlag;
	}
	public String getTipsMsg() {
		return tipsMsg;
	}
	public void setTipsMsg(String tipsMsg) {
		this.tipsMsg = tipsMsg;
	}
	public String getOrderId() {
		return orderId;
	}
	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}
	public String getErrorMessage() {
		return errorMessage;
	}
	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}
	public String getPayFlag() {
		return payFlag;
	}
	public void setPayFlag(String payFlag) {
		this.payFlag = payFlag;
	}
	public String getStatusCode() {
		return statusCode;
	}
	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}
	
}
