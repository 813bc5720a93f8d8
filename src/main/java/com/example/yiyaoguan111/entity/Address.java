/*
 * Keeps the selected address name, address id, store id and receive id. The first three setters
 * also write the new value through CacheUtils under StringUtil keys, using the Context given to
 * the constructor. receiveId stays only in memory, and the getters read the fields, not the cache.
 */
package com.example.yiyaoguan111.entity;

import android.content.Context;

import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.io.Serializable;

public class Address implements Serializable {
	/**
	 * 地址名称
	 */
	private String addressName = "";
	/**
	 * 地址ID 小区信息表的自增ID，调接口用
	 */
	private String addressId="";
	/**
	 * 保存本地地址选中药店的id，进入我的药店取此数据，记住此小区是那个药店的
	 */
	private String storeId="";

	/**
	 * 收货地址ID
	 */
	private String receiveId;

	private static final long serialVersionUID = -716493584831224623L;

	public Address(Context context) {
		this.mContext = context;
	}
	/**
	 * Transient, so a deserialized Address has a null Context, and the caching setters then pass
	 * null to CacheUtils.
	 */
	private transient Context mContext;

	public String getAddressName() {
		return addressName;
	}

	public void setAddressName(String addressName) {
		this.addressName = addressName;
		CacheUtils.putString(mContext, StringUtil.SAVE_ADDRESSNAME, addressName);
	}

	public String getAddressId() {
		return addressId;
	}

	public void setAddressId(String addressId) {
		this.addressId = addressId;
		CacheUtils.putString(mContext, StringUtil.SAVE_ADDRESSID, addressId);
	}

	public String getStoreId() {
		return storeId;
	}

	public void setStoreId(String storeId) {
		// The field turns null into an empty string, but the cache write below still receives the
		// original argument.
		this.storeId = storeId == null?"":storeId;
		CacheUtils.putString(mContext, StringUtil.SAVE_STOREID, storeId);
	}

	public String getReceiveId() {
		return receiveId;
	}

	public void setReceiveId(String receiveId) {
		this.receiveId = receiveId;
	}

	@Override
	public String toString() {
		return "Address{" +
				"addressName='" + addressName + '\'' +
				", addressId='" + addressId + '\'' +
				", storeId='" + storeId + '\'' +
				", receiveId='" + receiveId + '\'' +
				", mContext=" + mContext +
				'}';
	}
}
