/*
 * Carries a hot goods response: a status code and couponList, whose HotGoodsList elements each
 * describe one product with name, spec, id, picture, titles, price and several flags. All values
 * are strings, and every accessor only reads or assigns its field. HotGoodsList is an inner class,
 * so building one with new needs an enclosing GetHotGoodsEntity.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;
import java.util.List;

public class GetHotGoodsEntity implements Serializable {
	
	/**
	 * explain 这个app的热词接口
	 */
	private static final long serialVersionUID = -5077252970218842527L;
	private List<HotGoodsList> couponList;
	private String statusCode;
	public List<HotGoodsList> getCouponList() {
		return couponList;
	}
	public void setCouponList(List<HotGoodsList> couponList) {
		this.couponList = couponList;
	}
	public String getStatusCode() {
		return statusCode;
	}
	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}
	/**
	 * Declares no serialVersionUID, so Java derives one from the class shape, and any field change
	 * alters it. Serializing an item also writes its enclosing GetHotGoodsEntity through the
	 * implicit outer reference.
	 */
	public class HotGoodsList implements Serializable {	
		private String goodsname;
		private String spec;
		private String goodsId;
		private String abbreviation_picture; //缩略图
		private String main_title; //大标题
		/**
		 * Its accessors are named getHot_title and setHot_title. A bean-based reader therefore
		 * sees the property hot_title, while field-based mapping sees hotTitle, and renaming
		 * either side changes which key matches.
		 */
		private String hotTitle; //小标题
		private String price;
		/**
		 * isRx, isO2O, type and isPromPrice are text values. The class defines no allowed set for
		 * them, so callers compare strings.
		 */
		private String isRx;
		private String isO2O;
		private String type;//是否促销商品
		private String isPromPrice;//商品价格是否优惠

		public String getType() {
			return type;
		}
		public void setType(String type) {
			this.type = type;
		}
		
			
		public String getIsPromPrice() {
			return isPromPrice;
		}
		public void setIsPromPrice(String isPromPrice) {
			this.isPromPrice = isPromPrice;
		}
		public String getAbbreviation_picture() {
			return abbreviation_picture;
		}
		public void setAbbreviation_picture(String abbreviation_picture) {
			this.abbreviation_picture = abbreviation_picture;
		}
		public String getHot_title() {
			return hotTitle;
		}
		public void setHot_title(String hot_title) {
			this.hotTitle = hot_title;
		}
		public String getPrice() {
			return price;
		}
		public void setPrice(String price) {
			this.price = price;
		}
		public String getGoodsId() {
			return goodsId;
		}
		public void setGoodsId(String goodsId) {
			this.goodsId = goodsId;
		}
		public String getIsO2O() {
			return isO2O;
		}
		public void setIsO2O(String isO2O) {
			this.isO2O = isO2O;
		}
		public String getIsRx() {
			return isRx;
		}
		public void setIsRx(String isRx) {
			this.isRx = isRx;
		}
		
		public String getSpec() {
			return spec;
		}
		public void setSpec(String spec) {
			this.spec = spec;
		}
		public String getMain_title() {
			return main_title;
		}
		public void setMain_title(String main_title) {
			this.main_title = main_title;
		}
		public String getGoodsname() {
			return goodsname;
		}
		public void setGoodsname(String goodsname) {
			this.goodsname = goodsname;
		}
		
		
	}
	
	
}
