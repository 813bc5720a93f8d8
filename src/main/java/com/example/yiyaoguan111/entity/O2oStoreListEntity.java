/*
 * Holds a store list answer: a status code, a message and a list of StoreEntity rows. Each
 * StoreEntity keeps a store's address, distance, opening time, stock status, store status, id and
 * name as text. StoreEntity extends Visitable, so it gets its type int from a TypeFactory it is
 * handed. The outer object only stores and returns these values.
 */
package com.example.yiyaoguan111.entity;

import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.TypeFactory;
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.Visitable;

import java.io.Serializable;
import java.util.List;

public class O2oStoreListEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	private String message;
	private String statusCode;
	private List<StoreEntity> storeList;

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

	public List<StoreEntity> getStoreList() {
		return storeList;
	}

	public void setStoreList(List<StoreEntity> storeList) {
		this.storeList = storeList;
	}

	/**
	 * Declares no serialVersionUID, so Java serialization derives one from the class's shape, and
	 * any field change alters it.
	 */
	public static class StoreEntity extends Visitable implements Serializable {

		private String address;
		/**
		 * Distance is held as the text that was set, so no unit or numeric ordering is applied
		 * here.
		 */
		private String distance;
		private String openTime;
		private String stockStatus;
		private String storeId;
		private String storeName;
		private String storeStatus;

		/**
		 * Passes this store to the factory and returns the factory's int unchanged, so the factory
		 * alone decides the number.
		 */
		@Override
		public int type(TypeFactory typeFactory) {
			return typeFactory.type(this);
		}

		public String getAddress() {
			return address;
		}

		public void setAddress(String address) {
			this.address = address;
		}

		public String getDistance() {
			return distance;
		}

		public void setDistance(String distance) {
			this.distance = distance;
		}

		public String getOpenTime() {
			return openTime;
		}

		public void setOpenTime(String openTime) {
			this.openTime = openTime;
		}

		public String getStockStatus() {
			return stockStatus;
		}

		public void setStockStatus(String stockStatus) {
			this.stockStatus = stockStatus;
		}

		public String getStoreId() {
			return storeId;
		}

		public void setStoreId(String storeId) {
			this.storeId = storeId;
		}

		public String getStoreName() {
			return storeName;
		}

		public void setStoreName(String storeName) {
			this.storeName = storeName;
		}

		public String getStoreStatus() {
			return storeStatus;
		}

		public void setStoreStatus(String storeStatus) {
			this.storeStatus = storeStatus;
		}
	}
}
