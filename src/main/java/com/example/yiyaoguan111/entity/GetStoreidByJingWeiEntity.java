/*
 * Holds a store lookup answer in three levels: a status code and message at the top, then a
 * StoreData with a position and a DefaultReceiverMap, and in that map a store id with a list of
 * ReceiverAddress entries. Reading an address means walking getData(), then
 * getDefaultReceiverMap(), then getAddressList(), and any step can return null. All nested types
 * are static and Serializable, so the whole tree can be serialized together.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;
import java.util.List;

public class GetStoreidByJingWeiEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	private StoreData data;
	private String message;
	/**
	 * A String, so compare it with equals rather than ==.
	 */
	private String statusCode;

	public StoreData getData() {
		return data;
	}

	public void setData(StoreData data) {
		this.data = data;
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

	public static class StoreData implements Serializable {

		private DefaultReceiverMap defaultReceiverMap;
		/**
		 * These are StoreData's own latitude and longitude, kept separate from those on each
		 * ReceiverAddress.
		 */
		private String latitude;
		private String longitude;

		public DefaultReceiverMap getDefaultReceiverMap() {
			return defaultReceiverMap;
		}

		public void setDefaultReceiverMap(DefaultReceiverMap defaultReceiverMap) {
			this.defaultReceiverMap = defaultReceiverMap;
		}

		public String getLatitude() {
			return latitude;
		}

		public void setLatitude(String latitude) {
			this.latitude = latitude;
		}

		public String getLongitude() {
			return longitude;
		}

		public void setLongitude(String longitude) {
			this.longitude = longitude;
		}

		public static class DefaultReceiverMap implements Serializable {

			private List<ReceiverAddress> addressList;
			/**
			 * There is one storeId here and another on each ReceiverAddress, and nothing in these
			 * classes keeps them equal.
			 */
			private String storeId;

			public List<ReceiverAddress> getAddressList() {
				return addressList;
			}

			/**
			 * Stores the list reference as given, so passing null leaves the list null.
			 */
			public void setAddressList(List<ReceiverAddress> addressList) {
				this.addressList = addressList;
			}

			public String getStoreId() {
				return storeId;
			}

			public void setStoreId(String storeId) {
				this.storeId = storeId;
			}

			public static class ReceiverAddress implements Serializable {

				private String address;
				private String id;
				private String latitude;
				private String longitude;
				private String storeId;

				public String getAddress() {
					return address;
				}

				public void setAddress(String address) {
					this.address = address;
				}

				public String getId() {
					return id;
				}

				public void setId(String id) {
					this.id = id;
				}

				public String getLatitude() {
					return latitude;
				}

				public void setLatitude(String latitude) {
					this.latitude = latitude;
				}

				public String getLongitude() {
					return longitude;
				}

				public void setLongitude(String longitude) {
					this.longitude = longitude;
				}

				public String getStoreId() {
					return storeId;
				}

				public void setStoreId(String storeId) {
					this.storeId = storeId;
				}
			}
		}
	}
}
