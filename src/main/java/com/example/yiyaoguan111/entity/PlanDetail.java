/*
 * Holds one goods line of a plan as nine string fields and returns its type number through
 * TypeFactory as a Visitable item. Count, weight and the lock, min and rx flags are all strings,
 * so any comparison or arithmetic must parse them first. Each field starts null.
 */
package com.example.yiyaoguan111.entity;

import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.TypeFactory;
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.Visitable;

import java.io.Serializable;

public class PlanDetail extends Visitable implements Serializable {

	private static final long serialVersionUID = 1L;

	private String count;
	private String goodsName;
	private String image;
	private String isLock;
	private String minFlag;
	private String rxFlag;
	private String spec;
	private String unit;
	private String weight;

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

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public String getIsLock() {
		return isLock;
	}

	public void setIsLock(String isLock) {
		this.isLock = isLock;
	}

	public String getMinFlag() {
		return minFlag;
	}

	public void setMinFlag(String minFlag) {
		this.minFlag = minFlag;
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

	public String getUnit() {
		return unit;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	public String getWeight() {
		return weight;
	}

	public void setWeight(String weight) {
		this.weight = weight;
	}
}
