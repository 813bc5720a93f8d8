/*
 * Holds one exchange goods record as plain mutable strings, with a getter and setter pair per
 * field and no validation or conversion. Every value is kept as a String, including the price and
 * integral fields, so any arithmetic or comparison must parse it where it is used and deal with
 * null or non-numeric text there. GetExchangeGoodsDetailEntity carries it as its goods info.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;

public class ExchangeGoodsInfoEntity implements Serializable{

	/**
	 * Fixed serial version. If it is changed, instances serialized under the current value fail to
	 * deserialize with an InvalidClassException.
	 */
	private static final long serialVersionUID = 1145715531250715661L;
	private String goodsStatus;
	private String goodsno;
	private String guige;
	private String instruction;
	private String isPrescription;
	private String isUsing;
	private String mainTitle;
	private String manuname;
	/**
	 * Price fields are text, so "10" and "10.00" are unequal as strings. Parse them before
	 * comparing amounts.
	 */
	private String marketPrice;
	private String needIntegral;
	private String pid;
	private String price;
	private String purl;
	private String shortName;
	public String getGoodsStatus() {
		return goodsStatus;
	}
	public void setGoodsStatus(String goodsStatus) {
		this.goodsStatus = goodsStatus;
	}
	public String getGoodsno() {
		return goodsno;
	}
	public void setGoodsno(String goodsno) {
		this.goodsno = goodsno;
	}
	public String getGuige() {
		return guige;
	}
	public void setGuige(String guige) {
		this.guige = guige;
	}
	public String getInstruction() {
		return instruction;
	}
	public void setInstruction(String instruction) {
		this.instruction = instruction;
	}
	public String getIsPrescription() {
		return isPrescription;
	}
	public void setIsPrescription(String isPrescription) {
		this.isPrescription = isPrescription;
	}
	public String getIsUsing() {
		return isUsing;
	}
	public void setIsUsing(String isUsing) {
		this.isUsing = isUsing;
	}
	public String getMainTitle() {
		return mainTitle;
	}
	public void setMainTitle(String mainTitle) {
		this.mainTitle = mainTitle;
	}
	public String getManuname() {
		return manuname;
	}
	public void setManuname(String manuname) {
		this.manuname = manuname;
	}
	public String getMarketPrice() {
		return marketPrice;
	}
	public void setMarketPrice(String marketPrice) {
		this.marketPrice = marketPrice;
	}
	public String getNeedIntegral() {
		return needIntegral;
	}
	public void setNeedIntegral(String needIntegral) {
		this.needIntegral = needIntegral;
	}
	public String getPid() {
		return pid;
	}
	public void setPid(String pid) {
		this.pid = pid;
	}
	public String getPrice() {
		return price;
	}
	public void setPrice(String price) {
		this.price = price;
	}
	public String getPurl() {
		return purl;
	}
	public void setPurl(String purl) {
		this.purl = purl;
	}
	public String getShortName() {
		return shortName;
	}
	public void setShortName(String shortName) {
		this.shortName = shortName;
	}
	
}
