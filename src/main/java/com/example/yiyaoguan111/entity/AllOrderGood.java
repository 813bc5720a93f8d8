/*
 * Serializable record for an order line or a whole order, holding goods, price, store, status and
 * return fields. userOrderItem nests a list of the same type, so one object can hold its child
 * items in a tree. Most values are Strings, while count and elestatus are ints and onLinePlanItem
 * and rx are booleans. Numeric-looking fields such as price, quantity and totals therefore arrive
 * as text. The getters and setters neither check nor convert what they get or return.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;
import java.util.List;

public class AllOrderGood implements Serializable {

	/**
	 * Fixed so that serialized instances stay readable; changing it breaks deserializing older
	 * streams.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * A primitive, so it reads 0 when never set, unlike the String fields, which read null.
	 */
	private int count;
	private String create_date;
	private String deliveryId;
	/**
	 * An int kept separately from the String orderStatus and returnStatus fields.
	 */
	private int elestatus;
	private String goodsImg;
	private String goodsName;
	/**
	 * Price-like values such as goodsPrice, orderAmount, shippingFee and totalPrice are Strings,
	 * so arithmetic needs parsing first, and a null or non-numeric value fails at that step.
	 */
	private String goodsPrice;
	private String isO2O;
	/**
	 * Primitive boolean, false by default, read through isOnLinePlanItem instead of a get-prefixed
	 * getter.
	 */
	private boolean onLinePlanItem;
	private String orderAmount;
	private String orderSource;
	private String orderStatus;
	private String order_id;
	private String quantity;
	private String recount;
	private String refundProcess;
	private String returnStatus;
	/**
	 * A boolean flag kept beside the String rxType, so the two can hold values that are set
	 * separately.
	 */
	private boolean rx;
	private String rxType;
	private String shippingFee;
	private String shopType;
	private String spec;
	private String storeId;
	private String storeName;
	private String totalPrice;
	private String type;
	/**
	 * Child rows of the same type; nesting may repeat at any depth, and serializing a deep tree
	 * follows every level.
	 */
	private List<AllOrderGood> userOrderItem;

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public String getCreate_date() {
		return create_date;
	}

	public void setCreate_date(String create_date) {
		this.create_date = create_date;
	}

	public String getDeliveryId() {
		return deliveryId;
	}

	public void setDeliveryId(String deliveryId) {
		this.deliveryId = deliveryId;
	}

	public int getElestatus() {
		return elestatus;
	}

	public void setElestatus(int elestatus) {
		this.elestatus = elestatus;
	}

	public String getGoodsImg() {
		return goodsImg;
	}

	public void setGoodsImg(String goodsImg) {
		this.goodsImg = goodsImg;
	}

	public String getGoodsName() {
		return goodsName;
	}

	public void setGoodsName(String goodsName) {
		this.goodsName = goodsName;
	}

	public String getGoodsPrice() {
		return goodsPrice;
	}

	public void setGoodsPrice(String goodsPrice) {
		this.goodsPrice = goodsPrice;
	}

	public String getIsO2O() {
		return isO2O;
	}

	public void setIsO2O(String isO2O) {
		this.isO2O = isO2O;
	}

	public boolean isOnLinePlanItem() {
		return onLinePlanItem;
	}

	public void setOnLinePlanItem(boolean onLinePlanItem) {
		this.onLinePlanItem = onLinePlanItem;
	}

	public String getOrderAmount() {
		return orderAmount;
	}

	public void setOrderAmount(String orderAmount) {
		this.orderAmount = orderAmount;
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

	public String getOrder_id() {
		return order_id;
	}

	public void setOrder_id(String order_id) {
		this.order_id = order_id;
	}

	public String getQuantity() {
		return quantity;
	}

	public void setQuantity(String quantity) {
		this.quantity = quantity;
	}

	public String getRecount() {
		return recount;
	}

	public void setRecount(String recount) {
		this.recount = recount;
	}

	public String getRefundProcess() {
		return refundProcess;
	}

	public void setRefundProcess(String refundProcess) {
		this.refundProcess = refundProcess;
	}

	public String getReturnStatus() {
		return returnStatus;
	}

	public void setReturnStatus(String returnStatus) {
		this.returnStatus = returnStatus;
	}

	public boolean isRx() {
		return rx;
	}

	public void setRx(boolean rx) {
		this.rx = rx;
	}

	public String getRxType() {
		return rxType;
	}

	public void setRxType(String rxType) {
		this.rxType = rxType;
	}

	public String getShippingFee() {
		return shippingFee;
	}

	public void setShippingFee(String shippingFee) {
		this.shippingFee = shippingFee;
	}

	public String getShopType() {
		return shopType;
	}

	public void setShopType(String shopType) {
		this.shopType = shopType;
	}

	public String getSpec() {
		return spec;
	}

	public void setSpec(String spec) {
		this.spec = spec;
	}

	public String getStoreId() {
		return storeId;
	}

	public void setStoreId(String storeId) {
		this.storeId = storeId;
	}

	public String getStoreName() {
		return storeName;
	}

	public void setStoreName(String storeName) {
		this.storeName = storeName;
	}

	public String getTotalPrice() {
		return totalPrice;
	}

	public void setTotalPrice(String totalPrice) {
		this.totalPrice = totalPrice;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	/**
	 * Returns the stored list itself, so a caller that changes it changes this object; the value
	 * is null if it was never set.
	 */
	public List<AllOrderGood> getUserOrderItem() {
		return userOrderItem;
	}

	/**
	 * Keeps the given reference as is, null included.
	 */
	public void setUserOrderItem(List<AllOrderGood> userOrderItem) {
		this.userOrderItem = userOrderItem;
	}
}
