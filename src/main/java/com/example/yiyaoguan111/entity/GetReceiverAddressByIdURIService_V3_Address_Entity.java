/*
 * Carries nine String properties of a saved address, each read and written through a plain getter
 * and setter with no checks.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;

/**
 * One saved receiver address: who receives at which number, the city and the map position.
 */
public class GetReceiverAddressByIdURIService_V3_Address_Entity implements Serializable {

	private static final long serialVersionUID = 1L;

	private String id;
	private String mobile;
	private String receiver;
	private String citycode;
	private String cityName;
	/**
	 * Longitude and latitude are kept as text, and converting them with Double.parseDouble throws
	 * on null or non-numeric values, so callers must handle that when they parse.
	 */
	private String longitude;
	private String latitude;
	/**
	 * location_address and address are two separate fields, and nothing here builds one from the
	 * other, so each must be set on its own.
	 */
	private String location_address;
	private String address;

	public String getId() {
		return id;
	}

	/**
	 * Setters store whatever they receive, including null or empty strings.
	 */
	public void setId(String id) {
		this.id = id;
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

	public String getCitycode() {
		return citycode;
	}

	public void setCitycode(String citycode) {
		this.citycode = citycode;
	}

	public String getCityName() {
		return cityName;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public String getLongitude() {
		return longitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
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

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

}
