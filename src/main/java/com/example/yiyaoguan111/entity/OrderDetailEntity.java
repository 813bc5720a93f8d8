/*
 * Holds an order-detail response: a status code and message, the order itself, gift goods, a count
 * and several text values such as the countdown and server time. Unlike most of its neighbours it
 * implements neither Serializable nor Visitable, and it has only the implicit no-argument
 * constructor, so every field starts null or zero until a setter runs.
 */
package com.example.yiyaoguan111.entity;

import java.util.List;

public class OrderDetailEntity {
	private List<NewGiftGoodsList> giftGoodsList;
	private String message;
	/**
	 * This is a primitive int, so it reads 0 when never set and a missing value cannot be told
	 * from a real zero.
	 */
	private int count;
	private String statusCode;
	private NewOrder order;
	private String countdown;
	private String serverCurTime;
	private String isO2O;
	private String remoteUrl;


	public List<NewGiftGoodsList> getGiftGoodsList() {
		return giftGoodsList;
	}

	public void setGiftGoodsList(List<NewGiftGoodsList> giftGoodsList) {
		this.giftGoodsList = giftGoodsList;
	}

	public void setMessage(String message){
		this.message = message;
	}

	public String getMessage(){
		return this.message;
	}

	public String getCountdown() {
		return countdown;
	}

	public void setCountdown(String countdown) {
		this.countdown = countdown;
	}

	public void setStatusCode(String statusCode){
		this.statusCode = statusCode;
	}

	public String getStatusCode(){
		return this.statusCode;
	}

	public void setOrder(NewOrder order){
		this.order = order;
	}

	public NewOrder getOrder(){
		return this.order;
	}

	public void setCount(int count){
		this.count = count;
	}

	public int getCount(){
		return this.count;
	}

	public String getServerCurTime() {
		return serverCurTime;
	}

	public void setServerCurTime(String serverCurTime) {
		this.serverCurTime = serverCurTime;
	}

	public String getIsO2O() {
		return isO2O;
	}

	public void setIsO2O(String isO2O) {
		this.isO2O = isO2O;
	}

	public String getRemoteUrl() {
		return remoteUrl;
	}

	public void setRemoteUrl(String remoteUrl) {
		this.remoteUrl = remoteUrl;
	}

}
