/*
 * Carries a price calculation result: three per-channel prices (wap, pc, app), a goods total,
 * freight, a total amount, a state and a message, plus a GetTMemberReceiverLatLonEntity and a
 * GettGoodsEntity. Every amount is a String and none is derived from another here, so totalAmount
 * is never checked against goodsTotal plus freight.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;

/** 
 * 计算用户购买指定商品的价格
 * 描			述：计算用户购买指定商品的价格，即计算商品价格，商品邮费，三端的价格。如果用户购买的时候，支持配送，还会返回
				  一个金额，该金额为从用户默认配送地址到商家的配送费用，用于辅助展示。
 */
public class GetReserveOrderPricesServiceEntity implements Serializable {
	
	private static final long serialVersionUID = -3586127347577118657L;
	
	/**
	 * The field name starts with a lower-case t followed by a capital, so its accessors are
	 * gettMemberReceiverLatLon and settMemberReceiverLatLon, and bean introspection derives the
	 * property name tMemberReceiverLatLon from them.
	 */
	private GetTMemberReceiverLatLonEntity tMemberReceiverLatLon;
	/**
	 * Prices are kept as text, for example "12.50"; parsing with new BigDecimal keeps the two
	 * decimals exact, while Double.parseDouble can introduce binary rounding when values are
	 * summed.
	 */
	private String wapPrice;
	private String pcPrice;
	/**
	 * Unlike the sibling classes, which use statusCode, this class names its result code state.
	 */
	private String state;
	private String message;
	private String totalAmount;
	private String freight;
	private GettGoodsEntity tGoods;
	private String goodsTotal;
	private String appPrice;

	public GetReserveOrderPricesServiceEntity() {
		super();
	}

	/**
	 * Eight of the ten parameters are String, in the order wapPrice, pcPrice, state, message,
	 * totalAmount, freight, then goodsTotal and appPrice, so swapping any two of them compiles
	 * without error.
	 */
	public GetReserveOrderPricesServiceEntity(GetTMemberReceiverLatLonEntity tMemberReceiverLatLon,
			String wapPrice, String pcPrice, String state, String message,
			String totalAmount, String freight, GettGoodsEntity tGoods,
			String goodsTotal, String appPrice) {
		super();
		this.tMemberReceiverLatLon = tMemberReceiverLatLon;
		this.wapPrice = wapPrice;
		this.pcPrice = pcPrice;
		this.state = state;
		this.message = message;
		this.totalAmount = totalAmount;
		this.freight = freight;
		this.tGoods = tGoods;
		this.goodsTotal = goodsTotal;
		this.appPrice = appPrice;
	}

	public GetTMemberReceiverLatLonEntity gettMemberReceiverLatLon() {
		return tMemberReceiverLatLon;
	}

	public void settMemberReceiverLatLon(
			GetTMemberReceiverLatLonEntity tMemberReceiverLatLon) {
		this.tMemberReceiverLatLon = tMemberReceiverLatLon;
	}

	public String getWapPrice() {
		return wapPrice;
	}

	public void setWapPrice(String wapPrice) {
		this.wapPrice = wapPrice;
	}

	public String getPcPrice() {
		return pcPrice;
	}

	public void setPcPrice(String pcPrice) {
		this.pcPrice = pcPrice;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getTotalAmount() {
		return totalAmount;
	}

	public void setTotalAmount(String totalAmount) {
		this.totalAmount = totalAmount;
	}

	public String getFreight() {
		return freight;
	}

	public void setFreight(String freight) {
		this.freight = freight;
	}

	/**
	 * Returns the stored GettGoodsEntity instance itself, so changes made through it affect this
	 * result.
	 */
	public GettGoodsEntity gettGoods() {
		return tGoods;
	}

	public void settGoods(GettGoodsEntity tGoods) {
		this.tGoods = tGoods;
	}

	public String getGoodsTotal() {
		return goodsTotal;
	}

	public void setGoodsTotal(String goodsTotal) {
		this.goodsTotal = goodsTotal;
	}

	public String getAppPrice() {
		return appPrice;
	}

	public void setAppPrice(String appPrice) {
		this.appPrice = appPrice;
	}

	/**
	 * Builds one line containing all ten fields and calls toString on the two nested objects.
	 */
	@Override
	public String toString() {
		return "GetReserveOrderPricesServiceEntity [tMemberReceiverLatLon="
				+ tMemberReceiverLatLon + ", wapPrice=" + wapPrice
				+ ", pcPrice=" + pcPrice + ", state=" + state + ", message="
				+ message + ", totalAmount=" + totalAmount + ", freight="
				+ freight + ", tGoods=" + tGoods + ", goodsTotal=" + goodsTotal
				+ ", appPrice=" + appPrice + "]";
	}	
}
