/*
 * Collects the values for a prescription order as plain strings: delivery and receiver ids, the
 * patient's date, name, mobile and sex, three image URL slots, and a sessionId. It has only the
 * implicit no-argument constructor, so every field starts null and is filled through setters.
 * Nothing is validated or required.
 */
package com.example.yiyaoguan111.entity;

public class RxOrderBean {

	private String deliveryId;
	private String rxDate;
	private String rxName;
	private String rxMobile;
	private String rxSex;
	private String receiverId;
	/**
	 * Three fixed slots rather than a list; a fourth image would need its own field, getter and
	 * setter, and unused slots stay null.
	 */
	private String rxImgUrl1;
	private String rxImgUrl2;
	private String rxImgUrl3;
	private String sessionId;
	public String getRxSex() {
		return rxSex;
	}
	public void setRxSex(String rxSex) {
		this.rxSex = rxSex;
	}
	public String getSessionId() {
		return sessionId;
	}
	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}
	public String getReceiverId() {
		return receiverId;
	}
	public void setReceiverId(String receiverId) {
		this.receiverId = receiverId;
	}
	public String getRxImgUrl1() {
		return rxImgUrl1;
	}
	public void setRxImgUrl1(String rxImgUrl1) {
		this.rxImgUrl1 = rxImgUrl1;
	}
	public String getRxImgUrl2() {
		return rxImgUrl2;
	}
	public void setRxImgUrl2(String rxImgUrl2) {
		this.rxImgUrl2 = rxImgUrl2;
	}
	public String getRxImgUrl3() {
		return rxImgUrl3;
	}
	public void setRxImgUrl3(String rxImgUrl3) {
		this.rxImgUrl3 = rxImgUrl3;
	}
	public String getRxMobile() {
		return rxMobile;
	}
	public void setRxMobile(String rxMobile) {
		this.rxMobile = rxMobile;
	}
	public String getDeliveryId() {
		return deliveryId;
	}
	public void setDeliveryId(String deliveryId) {
		this.deliveryId = deliveryId;
	}
	public String getRxDate() {
		return rxDate;
	}
	public void setRxDate(String rxDate) {
		this.rxDate = rxDate;
	}
	public String getRxName() {
		return rxName;
	}
	public void setRxName(String rxName) {
		this.rxName = rxName;
	}
}
