/*
 * Carries one order line item with its return state as text fields behind plain getters and
 * setters. Prices and quantity are Strings too, so callers parse them before any arithmetic, and
 * an unset value stays null rather than zero; the class checks and computes nothing itself.
 */
package com.example.yiyaoguan111.entity;

public class Items {
	private String returnSn;
	private String returnStatus;
	private String  price;
	private String img;
	private String quantity;
	private String goodName;
	private String sumPrice;
	private String goodId;
	private String spec;
	//退款流程中文
	private String refund_process;
	
	
	public String getReturnSn() {
		return returnSn;
	}
	public void setReturnSn(String returnSn) {
		this.returnSn = returnSn;
	}
	public String getReturnStatus() {
		return returnStatus;
	}
	public void setReturnStatus(String returnStatus) {
		this.returnStatus = returnStatus;
	}
	public String getRefund_process() {
		return refund_process;
	}
	public void setRefund_process(String refund_process) {
		this.refund_process = refund_process;
	}
	public String getGoodId() {
		return goodId;
	}
	public void setGoodId(String goodId) {
		this.goodId = goodId;
	}
	public String getSpec() {
		return spec;
	}
	public void setSpec(String spec) {
		this.spec = spec;
	}
	public void setPrice(String price) {
		this.price = price;
	}
	public String getPrice() {
		return this.price;
	}
	public void setImg(String img) {
		this.img = img;
	}
	public String getImg() {
		return this.img;
	}
	public void setQuantity(String quantity) {
		this.quantity = quantity;
	}
	public String getQuantity() {
		return this.quantity;
	}
	public void setGoodName(String goodName) {
		this.goodName = goodName;
	}
	public String getGoodName() {
		return this.goodName;
	}
	/**
	 * Stored as passed in and never derived here: with price "12.50" and quantity "2", the total
	 * "25.00" has to come from the caller.
	 */
	public void setSumPrice(String sumPrice) {
		this.sumPrice = sumPrice;
	}
	public String getSumPrice() {
		return this.sumPrice;
	}
	public Items() {
		super();
	}
	
	/**
	 * All eight parameters are Strings, so a swapped argument order still compiles; returnSn and
	 * returnStatus are not set here and remain null until their setters run.
	 */
	public Items(String price, String img, String quantity, String goodName, String sumPrice ,String goodId ,String spec , String refund_process  ) {
		super();
		this.price = price;
		this.img = img;
		this.quantity = quantity;
		this.goodName = goodName;
		this.sumPrice = sumPrice;
		this.goodId = goodId;
		this.spec = spec;
		this.refund_process = refund_process;
	}
	
	
}
