/*
 * Wraps a prescription answer in three levels: the outer status code, message and member id; a
 * list of PrescriptionResult entries; and inside each entry a list of HealthDetail items, each
 * with an image and a weight. Every value is a string held as given. Lists start null, and getters
 * hand back the stored list itself, so edits through them change this object. Neither nested class
 * declares a serialVersionUID, so Java derives one from its members, and changing them breaks
 * reading older serialized copies.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;
import java.util.List;

public class PrescriptionEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	private String memberId;
	private String message;
	private List<PrescriptionResult> resultList;
	private String statusCode;

	public String getMemberId() {
		return memberId;
	}

	public void setMemberId(String memberId) {
		this.memberId = memberId;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public List<PrescriptionResult> getResultList() {
		return resultList;
	}

	public void setResultList(List<PrescriptionResult> resultList) {
		this.resultList = resultList;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	/**
	 * Static nested, so callers create it without a PrescriptionEntity instance. Weight is a
	 * string and must be parsed before any arithmetic.
	 */
	public static class HealthDetail implements Serializable {

		private String image;
		private String weight;

		public String getImage() {
			return image;
		}

		public void setImage(String image) {
			this.image = image;
		}

		public String getWeight() {
			return weight;
		}

		public void setWeight(String weight) {
			this.weight = weight;
		}
	}

	/**
	 * One entry of resultList. Price and count are strings, so a total such as price times count
	 * must parse both first.
	 */
	public static class PrescriptionResult implements Serializable {

		private String count;
		private List<PrescriptionEntity.HealthDetail> detailList;
		private String orderDate;
		private String orderSource;
		private String planExplain;
		private String planName;
		private String price;
		private String remoteId;

		public String getCount() {
			return count;
		}

		public void setCount(String count) {
			this.count = count;
		}

		public List<PrescriptionEntity.HealthDetail> getDetailList() {
			return detailList;
		}

		public void setDetailList(List<PrescriptionEntity.HealthDetail> detailList) {
			this.detailList = detailList;
		}

		public String getOrderDate() {
			return orderDate;
		}

		public void setOrderDate(String orderDate) {
			this.orderDate = orderDate;
		}

		public String getOrderSource() {
			return orderSource;
		}

		public void setOrderSource(String orderSource) {
			this.orderSource = orderSource;
		}

		public String getPlanExplain() {
			return planExplain;
		}

		public void setPlanExplain(String planExplain) {
			this.planExplain = planExplain;
		}

		public String getPlanName() {
			return planName;
		}

		public void setPlanName(String planName) {
			this.planName = planName;
		}

		public String getPrice() {
			return price;
		}

		public void setPrice(String price) {
			this.price = price;
		}

		public String getRemoteId() {
			return remoteId;
		}

		public void setRemoteId(String remoteId) {
			this.remoteId = remoteId;
		}
	}
}
