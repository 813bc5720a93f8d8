/*
 * Wraps one HerbsOrderDetailEntity with two ready-made text strings and exposes them as a
 * Visitable item.
 */
package com.example.yiyaoguan111.entity;

import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.TypeFactory;
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.Visitable;

public class OrderStatusEntity extends Visitable {
	private HerbsOrderDetailEntity herbsOrderDetailEntity;
	/**
	 * Both time-down texts are stored as given and are not derived from the wrapped entity here.
	 */
	private String o2OTimeDownText;
	private String b2cTimeDownText;

	public String getO2OTimeDownText() {
		return o2OTimeDownText;
	}

	public void setO2OTimeDownText(String o2OTimeDownText) {
		this.o2OTimeDownText = o2OTimeDownText;
	}

	public String getB2cTimeDownText() {
		return b2cTimeDownText;
	}

	public void setB2cTimeDownText(String b2cTimeDownText) {
		this.b2cTimeDownText = b2cTimeDownText;
	}

	public HerbsOrderDetailEntity getHerbsOrderDetailEntity() {
		return herbsOrderDetailEntity;
	}

	public void setHerbsOrderDetailEntity(HerbsOrderDetailEntity herbsOrderDetailEntity) {
		this.herbsOrderDetailEntity = herbsOrderDetailEntity;
	}

	/**
	 * Passing this chooses the TypeFactory overload for OrderStatusEntity.
	 */
	@Override
	public int type(TypeFactory typeFactory) {
		return typeFactory.type(this);
	}
}
