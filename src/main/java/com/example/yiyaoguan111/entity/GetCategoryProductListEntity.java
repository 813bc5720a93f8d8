/*
 * Describes one category product item as a Visitable: strings for name, prices, image, spec, stock
 * and flags, plus type(TypeFactory), which asks a TypeFactory for an int for this class through
 * double dispatch.
 */
package com.example.yiyaoguan111.entity;

import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.TypeFactory;
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.Visitable;

import java.io.Serializable;

/**
 * Unlike CnzzEntity.CnzzGood, this is a top-level class that extends Visitable itself, and it
 * keeps an explicit serialVersionUID.
 */
public class GetCategoryProductListEntity extends Visitable implements Serializable {

	private static final long serialVersionUID = 1L;

	private String dz;
	private String hdDiscount;
	private String image;
	private String indication;
	private String isPromPrice;
	/**
	 * Spelled iso2o in lower case, so the accessors are getIso2o and setIso2o, unlike getIsO2O in
	 * the search and Cnzz item classes.
	 */
	private String iso2o;
	private String marketPrice;
	private String mj;
	private String mz;
	private String name;
	private String pid;
	/**
	 * price and promotionPrice are both stored as given; nothing here chooses which applies, and
	 * isPromPrice is a separate string never checked against them.
	 */
	private String price;
	private String promotionPrice;
	private String spec;
	private String stock;
	private String type;

	/**
	 * Passing this makes the compiler select the factory overload for
	 * GetCategoryProductListEntity; moving this method into a superclass would change which
	 * overload is called.
	 */
	@Override
	public int type(TypeFactory typeFactory) {
		return typeFactory.type(this);
	}

	public String getDz() {
		return dz;
	}

	public void setDz(String dz) {
		this.dz = dz;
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

	public String getIsPromPrice() {
		return isPromPrice;
	}

	public void setIsPromPrice(String isPromPrice) {
		this.isPromPrice = isPromPrice;
	}

	public String getIso2o() {
		return iso2o;
	}

	public void setIso2o(String iso2o) {
		this.iso2o = iso2o;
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

	public String getPromotionPrice() {
		return promotionPrice;
	}

	public void setPromotionPrice(String promotionPrice) {
		this.promotionPrice = promotionPrice;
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
}
