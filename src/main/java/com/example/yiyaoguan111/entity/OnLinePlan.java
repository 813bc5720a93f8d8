/*
 * Describes one plan with its name, image, price, quantity and rx flag as text. As a Visitable, it
 * hands itself to a TypeFactory and returns the type int that the factory gives back.
 */
package com.example.yiyaoguan111.entity;

import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.TypeFactory;
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.Visitable;

import java.io.Serializable;

public class OnLinePlan extends Visitable implements Serializable {

	/**
	 * Fixed at 1, so Java serialization accepts saved instances across compatible class changes;
	 * changing the number makes older streams fail to load.
	 */
	private static final long serialVersionUID = 1L;

	private String name;
	private String planImg;
	private String price;
	private String quantity;
	private String rxFlag;

	@Override
	public int type(TypeFactory typeFactory) {
		return typeFactory.type(this);
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPlanImg() {
		return planImg;
	}

	public void setPlanImg(String planImg) {
		this.planImg = planImg;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getQuantity() {
		return quantity;
	}

	public void setQuantity(String quantity) {
		this.quantity = quantity;
	}

	public String getRxFlag() {
		return rxFlag;
	}

	public void setRxFlag(String rxFlag) {
		this.rxFlag = rxFlag;
	}
}
