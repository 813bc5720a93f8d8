/*
 * Holds one gift item's picture, description, quantity, short name and spec as Strings behind
 * plain getters and setters, with only the default constructor and no logic.
 */
package com.example.yiyaoguan111.entity;

public class NewGiftGoodsList {

	//图片
	private String abbreviation_picture;
	//赠品描述
	private String if_premiums;
	//数量
	private String quantity;
	//名称
	private String short_name;
	//规格
	private String spec;

	public String getSpec() {
		return spec;
	}

	public void setSpec(String spec) {
		this.spec = spec;
	}

	public String getIf_premiums() {
		return if_premiums;
	}

	public void setIf_premiums(String if_premiums) {
		this.if_premiums = if_premiums;
	}

	public String getAbbreviation_picture() {
		return abbreviation_picture;
	}

	public void setAbbreviation_picture(String abbreviation_picture) {
		this.abbreviation_picture = abbreviation_picture;
	}

	/**
	 * Quantity is text, so it must be parsed before counting, and it is null until set.
	 */
	public String getQuantity() {
		return quantity;
	}

	public void setQuantity(String quantity) {
		this.quantity = quantity;
	}

	public String getShort_name() {
		return short_name;
	}

	public void setShort_name(String short_name) {
		this.short_name = short_name;
	}
}
