/*
 * Serializable holder of a chosen address: its text, id, latitude, longitude and storeId, all kept
 * as strings, so the whole object can be put into a Bundle or Intent as one extra.
 */
package com.example.yiyaoguan111.model;

import java.io.Serializable;

public class SelectAddress implements Serializable {

	/**
	 * Fixed id, so serialized copies stay readable while the fields stay compatible; changing it
	 * makes older copies fail to read.
	 */
	private static final long serialVersionUID = 1L;

	private String address;
	private String id;
	/**
	 * Coordinates are stored as strings, unparsed; nothing here checks that they hold numbers.
	 */
	private String latitude;
	private String longitude;
	private String storeId;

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

	public String getLatitude() {
		return latitude;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public String getLongitude() {
		return longitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	public String getStoreId() {
		return storeId;
	}

	public void setStoreId(String storeId) {
		this.storeId = storeId;
	}
}
