/*
 * Holds an order summary: payable amount, freight, price, promotion discount, two goods-size
 * strings and the list of order items. Every amount is kept as a string and no field is checked
 * against another, so the class neither computes amountPayable nor validates it against price,
 * freight and discount.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;
import java.util.List;

public class OrderInfo implements Serializable {

	private static final long serialVersionUID = -3307829569923694657L;

	private String amountPayable;

	private String freight;

	/**
	 * Both goods-size values are plain text and are not compared with the length of orderItemList.
	 */
	private String goodSizeGift;

	private String goodSizeNoGift;

	private List<OrderInfoList> orderItemList;

	private String price;

	private String promotionDiscount;

	public String getAmountPayable() {
		return amountPayable;
	}

	public void setAmountPayable(String amountPayable) {
		this.amountPayable = amountPayable;
	}

	public String getFreight() {
		return freight;
	}

	public void setFreight(String freight) {
		this.freight = freight;
	}

	public String getGoodSizeGift() {
		return goodSizeGift;
	}

	public void setGoodSizeGift(String goodSizeGift) {
		this.goodSizeGift = goodSizeGift;
	}

	public String getGoodSizeNoGift() {
		return goodSizeNoGift;
	}

	public void setGoodSizeNoGift(String goodSizeNoGift) {
		this.goodSizeNoGift = goodSizeNoGift;
	}

	public List<OrderInfoList> getOrderItemList() {
		return orderItemList;
	}

	public void setOrderItemList(List<OrderInfoList> orderItemList) {
		this.orderItemList = orderItemList;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getPromotionDiscount() {
		return promotionDiscount;
	}

	public void setPromotionDiscount(String promotionDiscount) {
		this.promotionDiscount = promotionDiscount;
	}

	/**
	 * Takes seven positional arguments: amountPayable, freight, goodSizeGift, goodSizeNoGift,
	 * orderItemList, price, promotionDiscount; the first four are adjacent strings, so a swap
	 * among them still compiles.
	 */
	public OrderInfo(String amountPayable, String freight, String goodSizeGift, String goodSizeNoGift, List<OrderInfoList> orderItemList, String price, String promotionDiscount) {
		this.amountPayable = amountPayable;
		this.freight = freight;
		this.goodSizeGift = goodSizeGift;
		this.goodSizeNoGift = goodSizeNoGift;
		this.orderItemList = orderItemList;
		this.price = price;
		this.promotionDiscount = promotionDiscount;
	}


	public OrderInfo() {
	}
}
