/*
 * Describes one search result item: name, prices, image, spec, stock and several flags. Most
 * values are strings, but hasMorePlan and onLinePlan are boolean and itemtype is int, so these
 * three never read null and default to false or 0 when unset.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;

public class FullSearchListEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	private String dz;
	/**
	 * The boolean accessors are isHasMorePlan and isOnLinePlan rather than getX, following the
	 * bean rule for primitive booleans.
	 */
	private boolean hasMorePlan;
	private String hdDiscount;
	private String image;
	private String indication;
	private String isO2O;
	private String isPromPrice;
	/**
	 * Stored apart from the string type field; nothing keeps the two in step.
	 */
	private int itemtype;
	/**
	 * Prices are text such as "12.50"; sorting or summing them needs parsing, since string order
	 * puts "9.00" after "12.50".
	 */
	private String marketPrice;
	private String mj;
	private String mz;
	private String name;
	private boolean onLinePlan;
	private String pid;
	private String planNoCommon;
	private String price;
	/**
	 * rxFlag, isPromPrice and isO2O are flag strings, not booleans; test them with the literal
	 * first, since calling equals on a null value throws NullPointerException.
	 */
	private String rxFlag;
	private String spec;
	/**
	 * Also text, so a caller checking availability must parse it and decide what null or
	 * non-numeric text means.
	 */
	private String stock;
	private String type;
	private String virtualSales;

	public String getDz() {
		return dz;
	}

	public void setDz(String dz) {
		this.dz = dz;
	}

	public boolean isHasMorePlan() {
		return hasMorePlan;
	}

	public void setHasMorePlan(boolean hasMorePlan) {
		this.hasMorePlan = hasMorePlan;
	}

	public String getHdDiscount() {
		return hdDiscount;
	}

	public void setHdDiscount(String hdDiscount) {
		this.hdDiscount = hdDiscount;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public String getIndication() {
		return indication;
	}

	public void setIndication(String indication) {
		this.indication = indication;
	}

	public String getIsO2O() {
		return isO2O;
	}

	public void setIsO2O(String isO2O) {
		this.isO2O = isO2O;
	}

	public String getIsPromPrice() {
		return isPromPrice;
	}

	public void setIsPromPrice(String isPromPrice) {
		this.isPromPrice = isPromPrice;
	}

	public int getItemtype() {
		return itemtype;
	}

	public void setItemtype(int itemtype) {
		this.itemtype = itemtype;
	}

	public String getMarketPrice() {
		return marketPrice;
	}

	public void setMarketPrice(String marketPrice) {
		this.marketPrice = marketPrice;
	}

	public String getMj() {
		return mj;
	}

	public void setMj(String mj) {
		this.mj = mj;
	}

	public String getMz() {
		return mz;
	}

	public void setMz(String mz) {
		this.mz = mz;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public boolean isOnLinePlan() {
		return onLinePlan;
	}

	public void setOnLinePlan(boolean onLinePlan) {
		this.onLinePlan = onLinePlan;
	}

	public String getPid() {
		return pid;
	}

	public void setPid(String pid) {
		this.pid = pid;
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

	public String getStock() {
		return stock;
	}

	public void setStock(String stock) {
		this.stock = stock;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getVirtualSales() {
		return virtualSales;
	}

	public void setVirtualSales(String virtualSales) {
		this.virtualSales = virtualSales;
	}
}
