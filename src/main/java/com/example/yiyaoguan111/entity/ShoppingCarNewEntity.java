/*
 * Serializable holder for a cart result: two goods sections of the same type ShopCartGoodData, a
 * coupon list, a list of CartStoreEntity, plus message, status and switch status strings and a
 * cache flag. Nothing is computed here; each setter stores the reference it gets and each getter
 * returns it as is.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;
import java.util.List;

public class ShoppingCarNewEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	private ShopCartGoodData b2cGoodsData;
	/**
	 * A primitive, so it reads false until set, unlike the object fields, which read null.
	 */
	private boolean cache;
	private List<CouponEntity> couponList;
	private String message;
	private ShopCartGoodData o2oGoodsData;
	private String statusCode;
	/**
	 * Lists are kept by reference, so changes made through a returned list show in this object.
	 */
	private List<CartStoreEntity> switchList;
	private String switchStatus;

	public ShopCartGoodData getB2cGoodsData() {
		return b2cGoodsData;
	}

	public void setB2cGoodsData(ShopCartGoodData b2cGoodsData) {
		this.b2cGoodsData = b2cGoodsData;
	}

	public boolean isCache() {
		return cache;
	}

	public void setCache(boolean cache) {
		this.cache = cache;
	}

	public List<CouponEntity> getCouponList() {
		return couponList;
	}

	public void setCouponList(List<CouponEntity> couponList) {
		this.couponList = couponList;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public ShopCartGoodData getO2oGoodsData() {
		return o2oGoodsData;
	}

	public void setO2oGoodsData(ShopCartGoodData o2oGoodsData) {
		this.o2oGoodsData = o2oGoodsData;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	public List<CartStoreEntity> getSwitchList() {
		return switchList;
	}

	public void setSwitchList(List<CartStoreEntity> switchList) {
		this.switchList = switchList;
	}

	public String getSwitchStatus() {
		return switchStatus;
	}

	public void setSwitchStatus(String switchStatus) {
		this.switchStatus = switchStatus;
	}
}
