/*
 * Declares no fields of its own and serves as the enclosing type for RxGoodList, the goods line of
 * an Rx order init.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;

public class RxOrderInitEntity implements Serializable {

	private static final long serialVersionUID = 1L;


	/**
	 * Static nested, so it is built without an outer instance. It declares no serialVersionUID, so
	 * Java derives one from its members, and changing them breaks reading older serialized copies.
	 */
	public static class RxGoodList implements Serializable {

		private String abbreviationPicture;
		private String goodsName;
		private String price;
		private String quantity;
		private String spec;

		public String getAbbreviationPicture() {
			return abbreviationPicture;
		}

		public void setAbbreviationPicture(String abbreviationPicture) {
			this.abbreviationPicture = abbreviationPicture;
		}

		public String getGoodsName() {
			return goodsName;
		}

		public void setGoodsName(String goodsName) {
			this.goodsName = goodsName;
		}

		public String getPrice() {
			return price;
		}

		public void setPrice(String price) {
			this.price = price;
		}

		public String getQuantity() {
			return quantity;
		}

		public void setQuantity(String quantity) {
			this.quantity = quantity;
		}

		public String getSpec() {
			return spec;
		}

		public void setSpec(String spec) {
			this.spec = spec;
		}
	}
}
