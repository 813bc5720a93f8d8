/*
 * Holds one city's name, pinyin and code as plain mutable strings, with no checks and no derived
 * values.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;

public class CityEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	private String citycode;
	private String name;
	private String pinyin;

	/**
	 * Sets only name and pinyin, so citycode stays null until setCitycode is called; the no-arg
	 * constructor leaves all three null.
	 */
	public CityEntity(String name, String pinyin) {
		this.name = name;
		this.pinyin = pinyin;
	}

	public CityEntity() {
	}

	public String getCitycode() {
		return citycode;
	}

	public void setCitycode(String citycode) {
		this.citycode = citycode;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPinyin() {
		return pinyin;
	}

	public void setPinyin(String pinyin) {
		this.pinyin = pinyin;
	}
}
