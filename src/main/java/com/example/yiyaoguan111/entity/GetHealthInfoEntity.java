/*
 * Wraps a message, a status code and a nested HomeInfo record of health values, with each value
 * and its date kept as a String. HomeInfo is a non-static inner class, so it is created through an
 * existing GetHealthInfoEntity, for example outer.new HomeInfo(), and carries a hidden reference
 * to it. That reference is serialized along with it, so writing a HomeInfo on its own also writes
 * the enclosing GetHealthInfoEntity.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;

public class GetHealthInfoEntity implements Serializable {

	private static final long serialVersionUID = 6190342329167415930L;
	/**
	 * Null until setInfo is called. Check it before reading any value.
	 */
	private HomeInfo info;
	private String msg;
	private String statusCode;

	public HomeInfo getInfo() {
		return info;
	}

	public void setInfo(HomeInfo info) {
		this.info = info;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	/**
	 * Declares no serialVersionUID, so the serialization runtime computes one from the class
	 * shape, and any change to its fields alters it.
	 */
	public class HomeInfo implements Serializable {

		/**
		 * Every field is a String, including numeric ones such as height, weight and steps. Parse
		 * before doing arithmetic, and handle null or empty text there.
		 */
		private String bloodSugar;
		private String bsDate;
		private String height;
		private String heightDate;
		private String highPre;
		private String integral;
		private String lowPre;
		private String preDate;
		private String steps;
		private String weight;
		private String weightDate;
		/**
		 * Snake_case name kept as it is, so its accessors are getLatest_insert_date and
		 * setLatest_insert_date.
		 */
		private String latest_insert_date;
		private String xueZhiMeasureTimeStr;
		private String xueZhiTotalCholFStr;
		public String getXueZhiTotalCholFStr() {
			return xueZhiTotalCholFStr;
		}

		public void setXueZhiTotalCholFStr(String xueZhiTotalCholFStr) {
			this.xueZhiTotalCholFStr = xueZhiTotalCholFStr;
		}

		public String getXueZhiMeasureTimeStr() {
			return xueZhiMeasureTimeStr;
		}

		public void setXueZhiMeasureTimeStr(String xueZhiMeasureTimeStr) {
			this.xueZhiMeasureTimeStr = xueZhiMeasureTimeStr;
		}

		public String getBloodSugar() {
			return bloodSugar;
		}

		public void setBloodSugar(String bloodSugar) {
			this.bloodSugar = bloodSugar;
		}

		public String getBsDate() {
			return bsDate;
		}

		public void setBsDate(String bsDate) {
			this.bsDate = bsDate;
		}

		public String getHeight() {
			return height;
		}

		public void setHeight(String height) {
			this.height = height;
		}

		public String getHeightDate() {
			return heightDate;
		}

		public void setHeightDate(String heightDate) {
			this.heightDate = heightDate;
		}

		public String getHighPre() {
			return highPre;
		}

		public void setHighPre(String highPre) {
			this.highPre = highPre;
		}

		public String getIntegral() {
			return integral;
		}

		public void setIntegral(String integral) {
			this.integral = integral;
		}

		public String getLowPre() {
			return lowPre;
		}

		public void setLowPre(String lowPre) {
			this.lowPre = lowPre;
		}

		public String getPreDate() {
			return preDate;
		}

		public void setPreDate(String preDate) {
			this.preDate = preDate;
		}

		public String getSteps() {
			return steps;
		}

		public void setSteps(String steps) {
			this.steps = steps;
		}

		public String getWeight() {
			return weight;
		}

		public void setWeight(String weight) {
			this.weight = weight;
		}

		public String getWeightDate() {
			return weightDate;
		}

		public void setWeightDate(String weightDate) {
			this.weightDate = weightDate;
		}

		public String getLatest_insert_date() {
			return latest_insert_date;
		}

		public void setLatest_insert_date(String latest_insert_date) {
			this.latest_insert_date = latest_insert_date;
		}

	}
}
