/*
 * Serializable holder for one dispatch time, kept both as a long and as three strings that are set
 * and read independently, with no conversion between them.
 */
package com.example.yiyaoguan111.model;

import java.io.Serializable;

public class DispatchTimeModel implements Serializable {

	/**
	 * An explicit value stops Java serialization from computing one from the class shape, so
	 * compatible field changes do not by themselves reject older serialized instances.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * No field is validated: dataTime starts at 0 and the strings start at null until their
	 * setters run.
	 */
	private long dataTime;
	private String date;
	private String dateStr;
	private String realDate;

	public long getDataTime() {
		return dataTime;
	}

	public void setDataTime(long dataTime) {
		this.dataTime = dataTime;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getDateStr() {
		return dateStr;
	}

	public void setDateStr(String dateStr) {
		this.dateStr = dateStr;
	}

	public String getRealDate() {
		return realDate;
	}

	public void setRealDate(String realDate) {
		this.realDate = realDate;
	}
}
