/*
 * The outer type carries only a version id. The nested PLanDetailGood holds one goods entry:
 * picture, goods id, old price, price and short name, all Strings with plain accessors.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;

public class GetGoodsHealthPLanDetailEntity implements Serializable {

	private static final long serialVersionUID = 1L;


	/**
	 * Declares no serialVersionUID, so the JVM computes one from the class shape, and editing its
	 * members changes it.
	 */
	public static class PLanDetailGood implements Serializable {

		private String abbreviation_picture;
		private String goods_id;
		/**
		 * oldPrice and price are text; parse them before comparing or computing with them.
		 */
		private String oldPrice;
		private String price;
		private String short_name;

		public String getAbbreviation_picture() {
			return abbreviation_picture;
		}

		public void setAbbreviation_picture(String abbreviation_picture) {
			this.abbreviation_picture = abbreviation_picture;
		}

		public String getGoods_id() {
			return goods_id;
		}

		public void setGoods_id(String goods_id) {
			this.goods_id = goods_id;
		}

		public String getOldPrice() {
			return oldPrice;
		}

		public void setOldPrice(String oldPrice) {
			this.oldPrice = oldPrice;
		}

		public String getPrice() {
			return price;
		}

		public void setPrice(String price) {
			this.price = price;
		}

		public String getShort_name() {
			return short_name;
		}

		public void setShort_name(String short_name) {
			this.short_name = short_name;
		}
	}
}
