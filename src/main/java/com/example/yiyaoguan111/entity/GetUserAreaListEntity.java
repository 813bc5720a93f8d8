/*
 * Holds one user address for a list and a tree view: the receiver, phone, address texts, position,
 * store id and range data. As a Visitable, it reports its view type through type(TypeFactory) by
 * handing itself back to the factory. The annotation names AddressItemChild as the item class that
 * the tree library pairs with this data type.
 */
package com.example.yiyaoguan111.entity;

import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.TypeFactory;
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.Visitable;

import java.io.Serializable;

@com.baozi.treerecyclerview.annotation.TreeDataType(iClass = com.example.yiyaoguan111.recy_tree.AddressItemChild.class)
public class GetUserAreaListEntity extends Visitable implements Serializable {

	private static final long serialVersionUID = 1L;

	private String address;
	private String id;
	private String intact_address;
	/**
	 * Primitive booleans start false, so a new entry is unchecked and not marked out of range
	 * until a setter changes it.
	 */
	private boolean isCheck;
	private boolean isFirstOutRange;
	/**
	 * isOutRange and inRange are kept apart, and no method here derives one from the other, so
	 * code that changes one must set the other itself.
	 */
	private boolean isOutRange;
	private String latitude;
	private String location_address;
	private String longitude;
	private String mobile;
	private String receiver;
	private String show_address;
	private String storeid;
	// "1" when the address lies in the store's delivery range
	private String inRange;

	@Override
	public int type(TypeFactory typeFactory) {
		return typeFactory.type(this);
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getIntact_address() {
		return intact_address;
	}

	public void setIntact_address(String intact_address) {
		this.intact_address = intact_address;
	}

	public boolean isCheck() {
		return isCheck;
	}

	public void setCheck(boolean isCheck) {
		this.isCheck = isCheck;
	}

	public boolean isFirstOutRange() {
		return isFirstOutRange;
	}

	public void setFirstOutRange(boolean isFirstOutRange) {
		this.isFirstOutRange = isFirstOutRange;
	}

	public boolean isOutRange() {
		return isOutRange;
	}

	public void setOutRange(boolean isOutRange) {
		this.isOutRange = isOutRange;
	}

	public String getLatitude() {
		return latitude;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public String getLocation_address() {
		return location_address;
	}

	public void setLocation_address(String location_address) {
		this.location_address = location_address;
	}

	public String getLongitude() {
		return longitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getReceiver() {
		return receiver;
	}

	public void setReceiver(String receiver) {
		this.receiver = receiver;
	}

	public String getShow_address() {
		return show_address;
	}

	public void setShow_address(String show_address) {
		this.show_address = show_address;
	}

	public String getStoreid() {
		return storeid;
	}

	public void setStoreid(String storeid) {
		this.storeid = storeid;
	}

	public String getInRange() {
		return inRange;
	}

	public void setInRange(String inRange) {
		this.inRange = inRange;
	}
}
