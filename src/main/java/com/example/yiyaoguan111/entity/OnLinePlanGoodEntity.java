/*
 * Holds one goods line of an online plan order as text behind plain accessors: name, price,
 * quantity, spec, return number, return status, picture and id.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;

/**
 * The tree recycler view annotation names OnLineOrderGoodlChild as the iClass for this data type.
 */
@com.baozi.treerecyclerview.annotation.TreeDataType(iClass = com.example.yiyaoguan111.recy_tree.OnLineOrderGoodlChild.class)
public class OnLinePlanGoodEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Declared ahead of the other fields but read and written like them; it stays null until set.
	 */
	private String returnStatus;

	public String getReturnStatus() {
		return returnStatus;
	}

	public void setReturnStatus(String returnStatus) {
		this.returnStatus = returnStatus;
	}

	private String goodName;
	private String price;
	private String quantity;
	private String spec;
	/**
	 * A line that has no return number reads back as null here.
	 */
	private String returnSn;
	private String goodPicture;
	private String goodId;

	public String getGoodName() {
		return goodName;
	}

	public void setGoodName(String goodName) {
		this.goodName = goodName;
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

	public String getSpec() {
		return spec;
	}

	public void setSpec(String spec) {
		this.spec = spec;
	}

	public String getReturnSn() {
		return returnSn;
	}

	public void setReturnSn(String returnSn) {
		this.returnSn = returnSn;
	}

	public String getGoodPicture() {
		return goodPicture;
	}

	public void setGoodPicture(String goodPicture) {
		this.goodPicture = goodPicture;
	}

	public String getGoodId() {
		return goodId;
	}

	public void setGoodId(String goodId) {
		this.goodId = goodId;
	}
}
