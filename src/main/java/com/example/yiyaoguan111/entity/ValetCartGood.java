/*
 * Serializable cart goods line with eight string fields (count, goodsName, goodsNo, isLock,
 * picture, price, rxFlag, spec) that extends Visitable to report a view type. Flags and numbers
 * are stored as strings, so isLock and rxFlag hold whatever text was set, and price and count need
 * parsing before any arithmetic.
 */
package com.example.yiyaoguan111.entity;

import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.TypeFactory;
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.Visitable;

import java.io.Serializable;

public class ValetCartGood extends Visitable implements Serializable {

	private static final long serialVersionUID = 1L;

	private String count;
	private String goodsName;
	private String goodsNo;
	private String isLock;
	private String picture;
	private String price;
	private String rxFlag;
	private String spec;

	/**
	 * Passes itself to TypeFactory.type, whose overload is fixed at compile time by this class's
	 * type; the int result is returned as is.
	 */
	@Override
	public int type(TypeFactory typeFactory) {
		return typeFactory.type(this);
	}

	public String getCount() {
		return count;
	}

	public void setCount(String count) {
		this.count = count;
	}

	public String getGoodsName() {
		return goodsName;
	}

	public void setGoodsName(String goodsName) {
		this.goodsName = goodsName;
	}

	public String getGoodsNo() {
		return goodsNo;
	}

	public void setGoodsNo(String goodsNo) {
		this.goodsNo = goodsNo;
	}

	public String getIsLock() {
		return isLock;
	}

	public void setIsLock(String isLock) {
		this.isLock = isLock;
	}

	public String getPicture() {
		return picture;
	}

	public void setPicture(String picture) {
		this.picture = picture;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getRxFlag() {
		return rxFlag;
	}

	public void setRxFlag(String rxFlag) {
		this.rxFlag = rxFlag;
	}

	public String getSpec() {
		return spec;
	}

	public void setSpec(String spec) {
		this.spec = spec;
	}
}
