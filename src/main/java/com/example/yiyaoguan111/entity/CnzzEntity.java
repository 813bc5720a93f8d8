/*
 * Groups one item type, CnzzGood, under an outer class that has no fields of its own. CnzzGood
 * carries a picture, an id, a short name, price strings and a type string, and it reports its kind
 * to a TypeFactory through type(TypeFactory).
 */
package com.example.yiyaoguan111.entity;

import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.TypeFactory;
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.Visitable;

import java.io.Serializable;

public class CnzzEntity implements Serializable {

	private static final long serialVersionUID = 1L;


	/**
	 * Declares no serialVersionUID, unlike the outer class, so Java computes one from the class
	 * shape and any change to its members breaks reading copies serialized before the change.
	 */
	public static class CnzzGood extends Visitable implements Serializable {

		private String abbreviation_picture;
		private String id;
		private String isO2O;
		private String oldPrice;
		private String price;
		private String promotionPrice;
		private String short_name;
		private String type;

		/**
		 * Double dispatch: passing this makes the compiler pick the factory overload for
		 * CnzzGood's static type, so moving this method into a superclass would change which
		 * overload runs.
		 */
		@Override
		public int type(TypeFactory typeFactory) {
			return typeFactory.type(this);
		}

		public String getAbbreviation_picture() {
			return abbreviation_picture;
		}

		public void setAbbreviation_picture(String abbreviation_picture) {
			this.abbreviation_picture = abbreviation_picture;
		}

		public String getId() {
			return id;
		}

		public void setId(String id) {
			this.id = id;
		}

		public String getIsO2O() {
			return isO2O;
		}

		public void setIsO2O(String isO2O) {
			this.isO2O = isO2O;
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

		public String getPromotionPrice() {
			return promotionPrice;
		}

		public void setPromotionPrice(String promotionPrice) {
			this.promotionPrice = promotionPrice;
		}

		public String getShort_name() {
			return short_name;
		}

		public void setShort_name(String short_name) {
			this.short_name = short_name;
		}

		public String getType() {
			return type;
		}

		public void setType(String type) {
			this.type = type;
		}
	}
}
