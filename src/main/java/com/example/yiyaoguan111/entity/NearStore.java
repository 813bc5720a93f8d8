/*
 * Nearby store record with address, distance, image url, opening time, id and name. It is both
 * Parcelable, so it can pass between Android components, and Serializable. The Parcel constructor
 * and writeToParcel both use the order address, distance, imageUrl, openTime, storeId, storeName.
 */
package com.example.yiyaoguan111.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class NearStore implements Parcelable, Serializable {

	private static final long serialVersionUID = 1L;

	private String address;
	/**
	 * Distance is text, so sorting stores by it needs parsing; compared as strings, "10" comes
	 * before "9".
	 */
	private String distance;
	private String imageUrl;
	private String openTime;
	private String storeId;
	private String storeName;

	public NearStore() {
	}

	/**
	 * Each readString takes the next value, so this order has to match writeToParcel, and a new
	 * field must go in at the same position in both.
	 */
	protected NearStore(Parcel in) {
		address = in.readString();
		distance = in.readString();
		imageUrl = in.readString();
		openTime = in.readString();
		storeId = in.readString();
		storeName = in.readString();
	}

	/**
	 * Android looks up this public static CREATOR field to rebuild single stores and arrays from a
	 * Parcel.
	 */
	public static final Creator<NearStore> CREATOR = new Creator<NearStore>() {
		@Override
		public NearStore createFromParcel(Parcel in) {
			return new NearStore(in);
		}

		@Override
		public NearStore[] newArray(int size) {
			return new NearStore[size];
		}
	};

	@Override
	public int describeContents() {
		// Zero means the parcel carries no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(address);
		dest.writeString(distance);
		dest.writeString(imageUrl);
		dest.writeString(openTime);
		dest.writeString(storeId);
		dest.writeString(storeName);
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getDistance() {
		return distance;
	}

	public void setDistance(String distance) {
		this.distance = distance;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public String getOpenTime() {
		return openTime;
	}

	public void setOpenTime(String openTime) {
		this.openTime = openTime;
	}

	public String getStoreId() {
		return storeId;
	}

	public void setStoreId(String storeId) {
		this.storeId = storeId;
	}

	public String getStoreName() {
		return storeName;
	}

	public void setStoreName(String storeName) {
		this.storeName = storeName;
	}
}
