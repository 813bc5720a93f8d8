/*
 * Serializable response with a message, a statusCode and a list of OrderInfo records. Each
 * OrderInfo is one purchase line with bus number, goods id, image, name, count, order date, price,
 * spec and status, all as Strings. Serializing the outer object also writes every OrderInfo in
 * goodsList.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;
import java.util.List;

public class BuyRecodeEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * May be null if never set; the getter returns this same list reference without copying it.
	 */
	private List<OrderInfo> goodsList;
	private String message;
	private String statusCode;

	public List<OrderInfo> getGoodsList() {
		return goodsList;
	}

	public void setGoodsList(List<OrderInfo> goodsList) {
		this.goodsList = goodsList;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	/**
	 * Static, so it holds no hidden reference to an outer instance; it must be Serializable itself
	 * because it is written along with goodsList.
	 */
	public static class OrderInfo implements Serializable {

		private String busNo;
		private String goodsId;
		private String goodsImage;
		private String goodsName;
		/**
		 * A String count, so a sum over goodsList means parsing each value and dealing with null
		 * or non-numeric text.
		 */
		private String goodsNum;
		/**
		 * Kept as raw text; any date comparison needs parsing first.
		 */
		private String orderDate;
		private String price;
		private String spec;
		private String status;

		public String getBusNo() {
			return busNo;
		}

		public void setBusNo(String busNo) {
			this.busNo = busNo;
		}

		public String getGoodsId() {
			return goodsId;
		}

		public void setGoodsId(String goodsId) {
			this.goodsId = goodsId;
		}

		public String getGoodsImage() {
			return goodsImage;
		}

		public void setGoodsImage(String goodsImage) {
			this.goodsImage = goodsImage;
		}

		public String getGoodsName() {
			return goodsName;
		}

		public void setGoodsName(String goodsName) {
			this.goodsName = goodsName;
		}

		public String getGoodsNum() {
			return goodsNum;
		}

		public void setGoodsNum(String goodsNum) {
			this.goodsNum = goodsNum;
		}

		public String getOrderDate() {
			return orderDate;
		}

		public void setOrderDate(String orderDate) {
			this.orderDate = orderDate;
		}

		public String getPrice() {
			return price;
		}

		public void setPrice(String price) {
			this.price = price;
		}

		public String getSpec() {
			return spec;
		}

		public void setSpec(String spec) {
			this.spec = spec;
		}

		public String getStatus() {
			return status;
		}

		public void setStatus(String status) {
			this.status = status;
		}
	}
}
