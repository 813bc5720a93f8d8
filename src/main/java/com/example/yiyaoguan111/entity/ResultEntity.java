/*
 * Holds one requirement row as strings: goods id, name, picture and spec, a demand number and
 * status, price, goods sum and creation time. Field names mix underscore and camel case, and the
 * getters and setters keep each spelling. Code that finds properties by name must use them as
 * written.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;

public class ResultEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	private String abbreviation_picture;
	/**
	 * A plain string; no date format is checked, so callers must parse it themselves.
	 */
	private String createDt;
	private String demandNo;
	private String demandStatus;
	private String goodsId;
	/**
	 * Price and goodsSum are strings, so any sum or comparison must parse them first; a null or
	 * badly formed value is not caught here.
	 */
	private String goodsSum;
	private String goods_name;
	private String price;
	private String spec;

	public String getAbbreviation_picture() {
		return abbreviation_picture;
	}

	public void setAbbreviation_picture(String abbreviation_picture) {
		this.abbreviation_picture = abbreviation_picture;
	}

	public String getCreateDt() {
		return createDt;
	}

	public void setCreateDt(String createDt) {
		this.createDt = createDt;
	}

	public String getDemandNo() {
		return demandNo;
	}

	public void setDemandNo(String demandNo) {
		this.demandNo = demandNo;
	}

	public String getDemandStatus() {
		return demandStatus;
	}

	public void setDemandStatus(String demandStatus) {
		this.demandStatus = demandStatus;
	}

	public String getGoodsId() {
		return goodsId;
	}

	public void setGoodsId(String goodsId) {
		this.goodsId = goodsId;
	}

	public String getGoodsSum() {
		return goodsSum;
	}

	public void setGoodsSum(String goodsSum) {
		this.goodsSum = goodsSum;
	}

	public String getGoods_name() {
		return goods_name;
	}

	public void setGoods_name(String goods_name) {
		this.goods_name = goods_name;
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
}
