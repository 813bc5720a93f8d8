/*
 * Serializable goods line read and written with Gson: name, picture, spec, quantity, three price
 * strings and an isO2O string.
 */
package com.example.yiyaoguan111.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class goodMapListEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	private String goodsName;
	/**
	 * When parsing, Gson fills this field from either abbreviationPicture or abbreviation_picture;
	 * if a JSON object holds both, the one read last wins, and serializing writes
	 * abbreviationPicture.
	 */
	@SerializedName(value = "abbreviationPicture", alternate = "abbreviation_picture")
	private String abbreviationPicture;
	private String spec;
	private String quantity;
	/**
	 * promPrice, hdPrice and price are separate strings with no rule here choosing between them,
	 * and isO2O below is text, not a boolean.
	 */
	private String promPrice;
	private String hdPrice;
	private String price;
	private String isO2O;

	public String getGoodsName() {
		return goodsName;
	}

	public void setGoodsName(String goodsName) {
		this.goodsName = goodsName;
	}

	public String getAbbreviationPicture() {
		return abbreviationPicture;
	}

	public void setAbbreviationPicture(String abbreviationPicture) {
		this.abbreviationPicture = abbreviationPicture;
	}

	public String getSpec() {
		return spec;
	}

	public void setSpec(String spec) {
		this.spec = spec;
	}

	public String getQuantity() {
		return quantity;
	}

	public void setQuantity(String quantity) {
		this.quantity = quantity;
	}

	public String getPromPrice() {
		return promPrice;
	}

	public void setPromPrice(String promPrice) {
		this.promPrice = promPrice;
	}

	public String getHdPrice() {
		return hdPrice;
	}

	public void setHdPrice(String hdPrice) {
		this.hdPrice = hdPrice;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getIsO2O() {
		return isO2O;
	}

	public void setIsO2O(String isO2O) {
		this.isO2O = isO2O;
	}
}
