/*
 * Holds a time-limited sale: one LimitActivity with its end date and server time, and a list of
 * LimitGood rows with picture, names, prices and a percent. LimitGood has plain getters and
 * setters, while LimitActivity exposes only getters. Both nested types are static and
 * Serializable, so the whole entity can be serialized at once.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;
import java.util.List;

public class GetTimeLimitEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	private LimitActivity activity;
	private List<LimitGood> list;

	public LimitActivity getActivity() {
		return activity;
	}

	public void setActivity(LimitActivity activity) {
		this.activity = activity;
	}

	public List<LimitGood> getList() {
		return list;
	}

	public void setList(List<LimitGood> list) {
		this.list = list;
	}

	public static class LimitGood implements Serializable {

		private String abbreviation_picture;
		private String activity_price;
		private String goods_name;
		private String goods_price;
		/**
		 * percent is text, so using it as a number needs a null check and parsing first.
		 */
		private String percent;

		public String getAbbreviation_picture() {
			return abbreviation_picture;
		}

		public void setAbbreviation_picture(String abbreviation_picture) {
			this.abbreviation_picture = abbreviation_picture;
		}

		public String getActivity_price() {
			return activity_price;
		}

		public void setActivity_price(String activity_price) {
			this.activity_price = activity_price;
		}

		public String getGoods_name() {
			return goods_name;
		}

		public void setGoods_name(String goods_name) {
			this.goods_name = goods_name;
		}

		public String getGoods_price() {
			return goods_price;
		}

		public void setGoods_price(String goods_price) {
			this.goods_price = goods_price;
		}

		public String getPercent() {
			return percent;
		}

		public void setPercent(String percent) {
			this.percent = percent;
		}
	}

	/** The "activity" object: its end date and the server time when answered (milliseconds, as a string). */
	public static class LimitActivity implements Serializable {

		private static final long serialVersionUID = 1L;

		/**
		 * There are no setters and no constructor, so endDt and serverCurTime can be set only
		 * through deserialization or reflection. The class does no parsing of them.
		 */
		private String endDt;
		private String serverCurTime;

		public String getEndDt() {
			return endDt;
		}

		public String getServerCurTime() {
			return serverCurTime;
		}
	}
}
