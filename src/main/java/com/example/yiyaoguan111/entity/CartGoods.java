/*
 * Serializable shopping-cart line carrying product, quantity, stock, shelf, plan and store
 * details, almost all as Strings. It also extends Visitable, so a multi-type list can ask it for
 * its view type. type passes the object to TypeFactory.type, and the overload chosen for CartGoods
 * supplies the number. Apart from that the class only stores values.
 */
package com.example.yiyaoguan111.entity;

import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.TypeFactory;
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.Visitable;

import java.io.Serializable;

public class CartGoods extends Visitable implements Serializable {

	/**
	 * Fixed to keep serialized carts readable; changing it makes earlier streams fail to load.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * A String instead of a boolean, so a selected state is read by comparing its text.
	 */
	private String checked;
	/**
	 * The one primitive field, false until set; its getter uses the get prefix, not is.
	 */
	private boolean firstItem;
	private String goodsno;
	private String guige;
	private String imgurl;
	private String isO2O;
	private String o2oAshFlag;
	private String planNo;
	private String planType;
	private String product_name;
	private String productid;
	/**
	 * quantity and stock are text, so a check like quantity not above stock means parsing both,
	 * and null or non-numeric values must be handled by the caller.
	 */
	private String quantity;
	private String rxType;
	private String shelfStatus;
	private String stock;
	private String stockStatus;
	private String storeId;

	/**
	 * Double dispatch: because this is a CartGoods, the compiler picks the TypeFactory overload
	 * for CartGoods, so the view type depends on that method and not on any field here.
	 */
	@Override
	public int type(TypeFactory typeFactory) {
		return typeFactory.type(this);
	}

	public String getChecked() {
		return checked;
	}

	public void setChecked(String checked) {
		this.checked = checked;
	}

	/**
	 * Named getFirstItem, so tools that look only for isFirstItem on a boolean will not find it.
	 */
	public boolean getFirstItem() {
		return firstItem;
	}

	public void setFirstItem(boolean firstItem) {
		this.firstItem = firstItem;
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

	public String getImgurl() {
		return imgurl;
	}

	public void setImgurl(String imgurl) {
		this.imgurl = imgurl;
	}

	public String getIsO2O() {
		return isO2O;
	}

	public void setIsO2O(String isO2O) {
		this.isO2O = isO2O;
	}

	/**
	 * Stored with no check; its allowed values are not set in this class.
	 */
	public String getO2oAshFlag() {
		return o2oAshFlag;
	}

	public void setO2oAshFlag(String o2oAshFlag) {
		this.o2oAshFlag = o2oAshFlag;
	}

	public String getPlanNo() {
		return planNo;
	}

	public void setPlanNo(String planNo) {
		this.planNo = planNo;
	}

	public String getPlanType() {
		return planType;
	}

	public void setPlanType(String planType) {
		this.planType = planType;
	}

	public String getProduct_name() {
		return product_name;
	}

	public void setProduct_name(String product_name) {
		this.product_name = product_name;
	}

	public String getProductid() {
		return productid;
	}

	public void setProductid(String productid) {
		this.productid = productid;
	}

	public String getQuantity() {
		return quantity;
	}

	public void setQuantity(String quantity) {
		this.quantity = quantity;
	}

	public String getRxType() {
		return rxType;
	}

	public void setRxType(String rxType) {
		this.rxType = rxType;
	}

	public String getShelfStatus() {
		return shelfStatus;
	}

	public void setShelfStatus(String shelfStatus) {
		this.shelfStatus = shelfStatus;
	}

	public String getStock() {
		return stock;
	}

	public void setStock(String stock) {
		this.stock = stock;
	}

	public String getStockStatus() {
		return stockStatus;
	}

	public void setStockStatus(String stockStatus) {
		this.stockStatus = stockStatus;
	}

	public String getStoreId() {
		return storeId;
	}

	/**
	 * Stores the id as given, null included.
	 */
	public void setStoreId(String storeId) {
		this.storeId = storeId;
	}
}
