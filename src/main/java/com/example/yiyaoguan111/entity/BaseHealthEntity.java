/*
 * Display model for one health-record item. It holds user id, date, info and data strings, a
 * styled SpannableStringBuilder, and the flags, texts and resource id used when an item has no
 * data or should offer a measure button. It holds state only; callers set and read each field.
 */
package com.example.yiyaoguan111.entity;

import android.text.SpannableStringBuilder;

public class BaseHealthEntity {
	private String guserid;
	private String health_date;
	private String health_info;
	private String health_data;
	/**
	 * A SpannableStringBuilder is mutable, so the getter hands out the same instance and a
	 * caller's edits show up here.
	 */
	private SpannableStringBuilder sbData;
	private int id_display;

	/**
	 * Defaults to false, so the measure button stays hidden unless setShowMeasure(true) is called.
	 */
	private boolean isShowMeasure = false;// 是否展示测量按钮

	private String noDataMeasureText;
	private boolean noDataItem = false;
	private String noDataTip;
	/**
	 * An int resource id. It is 0 when unset, which Android treats as no resource.
	 */
	private int bakResId;
	private String sevenDayTimes;

	/**
	 * 是否在近期饮食中提示使用过，或是否展示血糖血压数据
	 */
	public String getSevenDayTimes() {
		return sevenDayTimes;
	}

	public void setSevenDayTimes(String sevenDayTimes) {
		this.sevenDayTimes = sevenDayTimes;
	}

	public SpannableStringBuilder getSbData() {
		return sbData;
	}

	public void setSbData(SpannableStringBuilder sbData) {
		this.sbData = sbData;
	}

	public int getBakResId() {
		return bakResId;
	}

	public void setBakResId(int bakResId) {
		this.bakResId = bakResId;
	}

	public String getNoDataTip() {
		return noDataTip;
	}

	public void setNoDataTip(String mNoDataTip) {
		this.noDataTip = mNoDataTip;
	}

	public boolean isNoDataItem() {
		return noDataItem;
	}

	public void setNoDataItem(boolean mNoDataItem) {
		this.noDataItem = mNoDataItem;
	}

	public String getNoDataMeasureText() {
		return noDataMeasureText;
	}

	public void setNoDataMeasureText(String mNoDataMeasureText) {
		this.noDataMeasureText = mNoDataMeasureText;
	}

	public String getGuserid() {
		return guserid;
	}

	public void setGuserid(String guserid) {
		this.guserid = guserid;
	}

	public String getHealth_date() {
		return health_date;
	}

	public void setHealth_date(String health_date) {
		this.health_date = health_date;
	}

	public String getHealth_info() {
		return health_info;
	}

	public void setHealth_info(String health_info) {
		this.health_info = health_info;
	}

	public int getId_display() {
		return id_display;
	}

	public void setId_display(int id_display) {
		this.id_display = id_display;
	}

	public String getHealth_data() {
		return health_data;
	}

	public void setHealth_data(String health_data) {
		this.health_data = health_data;
	}

	public boolean isShowMeasure() {
		return isShowMeasure;
	}

	/**
	 * The field is isShowMeasure, but the bean property is showMeasure, matching the isShowMeasure
	 * getter.
	 */
	public void setShowMeasure(boolean showMeasure) {
		isShowMeasure = showMeasure;
	}

}
