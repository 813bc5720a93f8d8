/*
 * One favourite product entry: goods id, image and name, indication, plan and Rx flags, a plan
 * number, old price, price, spec and type, all Strings with plain accessors. It also has a public
 * int edit_flag.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;

public class GetMemberFavoriteProductPageListEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Public with no accessors, so callers read and write it directly; as an int field it starts
	 * at 0.
	 */
	public int edit_flag;
	private String goodsId;
	private String goodsImage;
	private String goodsName;
	private String indication;
	/**
	 * isPlan and isRx are Strings, not booleans, so compare their values with equals.
	 */
	private String isPlan;
	private String isRx;
	/**
	 * oldPrice and price are text and must be parsed before they are compared or used in
	 * arithmetic.
	 */
	private String oldPrice;
	private String planNoCommon;
	private String price;
	private String spec;
	private String type;

	public String getGoodsId() {
		return goodsId;
	}

	public void setGoodsId(String goodsId) {
		this.goodsId = goodsId;
	}

	public String getGoodsImage() {
		return goodsImage;
	}

	public void setGoodsImage(String goodsImage) {
		this.goodsImage = goodsImage;
	}

	public String getGoodsName() {
		return goodsName;
	}

	public void setGoodsName(String goodsName) {
		this.goodsName = goodsName;
	}

	public String getIndication() {
		return indication;
	}

	public void setIndication(String indication) {
		this.indication = indication;
	}

	public String getIsPlan() {
		return isPlan;
	}

	public void setIsPlan(String isPlan) {
		this.isPlan = isPlan;
	}

	public String getIsRx() {
		return isRx;
	}

	public void setIsRx(String isRx) {
		this.isRx = isRx;
	}

	public String getOldPrice() {
		return oldPrice;
	}

	public void setOldPrice(String oldPrice) {
		this.oldPrice = oldPrice;
	}

	public String getPlanNoCommon() {
		return planNoCommon;
	}

	public void setPlanNoCommon(String planNoCommon) {
		this.planNoCommon = planNoCommon;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getSpec() {
		return spec;
	}

	public void setSpec(String spec) {
		this.spec = spec;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}
}
