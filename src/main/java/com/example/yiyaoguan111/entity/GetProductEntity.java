/*
 * Holds one product answer in three parts: a Goods object with name, type and spec, a GoodsPrice
 * object with its prices, and a list of ProductSpec choices. Hdtws and ProductSpec are plain
 * holders with getters and setters, while Goods and GoodsPrice expose only getters. Every nested
 * type is static and Serializable, so the whole entity can go through Java serialization as long
 * as the list object it carries is serializable too.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;
import java.util.List;

public class GetProductEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	private Goods goods;
	private GoodsPrice goodsPrice;
	/**
	 * Null on a new instance, so a caller must check it for null before looping over the specs.
	 */
	private List<ProductSpec> specs;

	public Goods getGoods() {
		return goods;
	}

	public void setGoods(Goods goods) {
		this.goods = goods;
	}

	public GoodsPrice getGoodsPrice() {
		return goodsPrice;
	}

	public void setGoodsPrice(GoodsPrice goodsPrice) {
		this.goodsPrice = goodsPrice;
	}

	public List<ProductSpec> getSpecs() {
		return specs;
	}

	public void setSpecs(List<ProductSpec> specs) {
		this.specs = specs;
	}

	/**
	 * Groups five String values with plain accessors, and all of them are null on a new instance.
	 */
	public static class Hdtws implements Serializable {

		private String activity_id;
		private String mj;
		private String mz;
		private String promotionContent;
		private String xiangou;

		public String getActivity_id() {
			return activity_id;
		}

		public void setActivity_id(String activity_id) {
			this.activity_id = activity_id;
		}

		public String getMj() {
			return mj;
		}

		public void setMj(String mj) {
			this.mj = mj;
		}

		public String getMz() {
			return mz;
		}

		public void setMz(String mz) {
			this.mz = mz;
		}

		public String getPromotionContent() {
			return promotionContent;
		}

		public void setPromotionContent(String promotionContent) {
			this.promotionContent = promotionContent;
		}

		public String getXiangou() {
			return xiangou;
		}

		public void setXiangou(String xiangou) {
			this.xiangou = xiangou;
		}
	}

	public static class ProductSpec implements Serializable {

		/**
		 * A primitive boolean, so a new ProductSpec starts with check false, while suit starts
		 * null.
		 */
		private boolean check;
		private String suit;

		public boolean isCheck() {
			return check;
		}

		public void setCheck(boolean check) {
			this.check = check;
		}

		public String getSuit() {
			return suit;
		}

		public void setSuit(String suit) {
			this.suit = suit;
		}
	}

	/** The "goods" object: its name, its type ("2" and "3" are priced per course) and its spec text. */
	public static class Goods implements Serializable {

		private static final long serialVersionUID = 1L;

		/**
		 * Goods has no setters and no constructor, so these fields can be set only through
		 * deserialization or reflection, and they read null otherwise.
		 */
		private String name;
		private String type;
		private String spec;

		public String getName() {
			return name;
		}

		public String getType() {
			return type;
		}

		public String getSpec() {
			return spec;
		}
	}

	/** The "goodsPrice" object: the price, a promotion price that replaces it when set, and the old price shown struck through. */
	public static class GoodsPrice implements Serializable {

		private static final long serialVersionUID = 1L;

		/**
		 * Likewise set only through deserialization or reflection. The prices stay as text, so any
		 * arithmetic on them needs parsing first.
		 */
		private String price;
		private String promotionPrice;
		private String oldPrice;

		public String getPrice() {
			return price;
		}

		public String getPromotionPrice() {
			return promotionPrice;
		}

		public String getOldPrice() {
			return oldPrice;
		}
	}
}
