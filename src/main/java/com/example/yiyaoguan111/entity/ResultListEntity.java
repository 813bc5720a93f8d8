/*
 * Holds one goods line with a picture, name, number and reduction condition, all strings stored as
 * given and null until set. The reduction condition is text only; nothing here applies it or
 * checks it against a price.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;

public class ResultListEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	private String abbreviationPicture;
	private String goodsName;
	private String goodsNumber;
	private String reductionCondition;

	public String getAbbreviationPicture() {
		return abbreviationPicture;
	}

	public void setAbbreviationPicture(String abbreviationPicture) {
		this.abbreviationPicture = abbreviationPicture;
	}

	public String getGoodsName() {
		return goodsName;
	}

	public void setGoodsName(String goodsName) {
		this.goodsName = goodsName;
	}

	public String getGoodsNumber() {
		return goodsNumber;
	}

	public void setGoodsNumber(String goodsNumber) {
		this.goodsNumber = goodsNumber;
	}

	public String getReductionCondition() {
		return reductionCondition;
	}

	public void setReductionCondition(String reductionCondition) {
		this.reductionCondition = reductionCondition;
	}
}
