/*
 * Holds a plan order detail answer: order-level amounts, dates, status and contact fields as text,
 * a receiver and delivery detail, a flat goods list and a list of plans. Each PlanOrderDetail
 * groups its own PlanOrderGoodItem lines with a plan name, price, image, count and number.
 * PlanOrderReceiverDetail keeps the delivery, driver and time fields. All of these are static
 * nested types that are built and read through plain get/set pairs, with no checks or derived
 * values.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;
import java.util.List;

public class OnLinePlanOrderDetailEntity implements Serializable {

	/**
	 * Fixed at 1, so Java serialization accepts saved instances across compatible changes; a
	 * different number makes older streams fail to load.
	 */
	private static final long serialVersionUID = 1L;

	private String address;
	private String cancelDate;
	/**
	 * Kept as text; this class neither parses it nor ties it to serverCurTime.
	 */
	private String countdown;
	private String couponAmount;
	private String deliveryId;
	/**
	 * Null until set, so a chained read through getDetail() throws NullPointerException when the
	 * detail is absent.
	 */
	private PlanOrderReceiverDetail detail;
	/**
	 * Flat goods lines of type OnLinePlanGoodEntity, kept apart from the goods held inside each
	 * planlist entry.
	 */
	private List<OnLinePlanGoodEntity> goodslist;
	/**
	 * isRx and rxStatus are separate text fields, and this class keeps no rule linking them.
	 */
	private String isRx;
	private String message;
	/**
	 * The order, payable, coupon and shipping amounts are all strings, so any sum or comparison
	 * needs parsing first; this class enforces no number format.
	 */
	private String orderAmount;
	private String orderDate;
	private String orderSn;
	private String orderSource;
	private String orderStatus;
	private String payableAmount;
	private String paymentWay;
	private String phone;
	/**
	 * Each entry is a plan with its own goods lines, and the getter hands back the stored list
	 * itself.
	 */
	private List<OnLinePlanOrderDetailEntity.PlanOrderDetail> planlist;
	private String receiver;
	private String remoteUrl;
	private String rxStatus;
	private String serverCurTime;
	private String shippingFee;
	/**
	 * The answer's status code and message sit in the same object as the order data.
	 */
	private String statusCode;
	private String useIntegral;

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getCancelDate() {
		return cancelDate;
	}

	public void setCancelDate(String cancelDate) {
		this.cancelDate = cancelDate;
	}

	public String getCountdown() {
		return countdown;
	}

	public void setCountdown(String countdown) {
		this.countdown = countdown;
	}

	public String getCouponAmount() {
		return couponAmount;
	}

	public void setCouponAmount(String couponAmount) {
		this.couponAmount = couponAmount;
	}

	public String getDeliveryId() {
		return deliveryId;
	}

	public void setDeliveryId(String deliveryId) {
		this.deliveryId = deliveryId;
	}

	public PlanOrderReceiverDetail getDetail() {
		return detail;
	}

	public void setDetail(PlanOrderReceiverDetail detail) {
		this.detail = detail;
	}

	public List<OnLinePlanGoodEntity> getGoodslist() {
		return goodslist;
	}

	public void setGoodslist(List<OnLinePlanGoodEntity> goodslist) {
		this.goodslist = goodslist;
	}

	public String getIsRx() {
		return isRx;
	}

	public void setIsRx(String isRx) {
		this.isRx = isRx;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getOrderAmount() {
		return orderAmount;
	}

	public void setOrderAmount(String orderAmount) {
		this.orderAmount = orderAmount;
	}

	public String getOrderDate() {
		return orderDate;
	}

	public void setOrderDate(String orderDate) {
		this.orderDate = orderDate;
	}

	public String getOrderSn() {
		return orderSn;
	}

	public void setOrderSn(String orderSn) {
		this.orderSn = orderSn;
	}

	public String getOrderSource() {
		return orderSource;
	}

	public void setOrderSource(String orderSource) {
		this.orderSource = orderSource;
	}

	public String getOrderStatus() {
		return orderStatus;
	}

	public void setOrderStatus(String orderStatus) {
		this.orderStatus = orderStatus;
	}

	public String getPayableAmount() {
		return payableAmount;
	}

	public void setPayableAmount(String payableAmount) {
		this.payableAmount = payableAmount;
	}

	public String getPaymentWay() {
		return paymentWay;
	}

	public void setPaymentWay(String paymentWay) {
		this.paymentWay = paymentWay;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public List<OnLinePlanOrderDetailEntity.PlanOrderDetail> getPlanlist() {
		return planlist;
	}

	public void setPlanlist(List<OnLinePlanOrderDetailEntity.PlanOrderDetail> planlist) {
		this.planlist = planlist;
	}

	public String getReceiver() {
		return receiver;
	}

	public void setReceiver(String receiver) {
		this.receiver = receiver;
	}

	public String getRemoteUrl() {
		return remoteUrl;
	}

	public void setRemoteUrl(String remoteUrl) {
		this.remoteUrl = remoteUrl;
	}

	public String getRxStatus() {
		return rxStatus;
	}

	public void setRxStatus(String rxStatus) {
		this.rxStatus = rxStatus;
	}

	public String getServerCurTime() {
		return serverCurTime;
	}

	public void setServerCurTime(String serverCurTime) {
		this.serverCurTime = serverCurTime;
	}

	public String getShippingFee() {
		return shippingFee;
	}

	public void setShippingFee(String shippingFee) {
		this.shippingFee = shippingFee;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	public String getUseIntegral() {
		return useIntegral;
	}

	public void setUseIntegral(String useIntegral) {
		this.useIntegral = useIntegral;
	}

	/**
	 * The annotation names OnLineOrderDetailParent as the iClass for plan entries. Like the other
	 * nested types here, this class declares no serialVersionUID, so Java serialization derives
	 * one from its shape.
	 */
	@com.baozi.treerecyclerview.annotation.TreeDataType(iClass = com.example.yiyaoguan111.recy_tree.OnLineOrderDetailParent.class)
	public static class PlanOrderDetail implements Serializable {

		/**
		 * Goods lines of this plan are PlanOrderGoodItem rather than OnLinePlanGoodEntity, so they
		 * carry first and last flags but no picture.
		 */
		private List<OnLinePlanOrderDetailEntity.PlanOrderGoodItem> goodslist;
		/**
		 * planCount is text, and nothing here checks it against the size of goodslist.
		 */
		private String planCount;
		private String planNo;

		public List<OnLinePlanOrderDetailEntity.PlanOrderGoodItem> getGoodslist() {
			return goodslist;
		}

		public void setGoodslist(List<OnLinePlanOrderDetailEntity.PlanOrderGoodItem> goodslist) {
			this.goodslist = goodslist;
		}

		public String getPlanCount() {
			return planCount;
		}

		public void setPlanCount(String planCount) {
			this.planCount = planCount;
		}

		public String getPlanNo() {
			return planNo;
		}

		public void setPlanNo(String planNo) {
			this.planNo = planNo;
		}

		/**
		 * Plan name, price and image are all text, and each reads back null until set.
		 */
		private String planName;
		private String planPrice;
		private String planImg;

		public String getPlanName() {
			return planName;
		}

		public void setPlanName(String planName) {
			this.planName = planName;
		}

		public String getPlanPrice() {
			return planPrice;
		}

		public void setPlanPrice(String planPrice) {
			this.planPrice = planPrice;
		}

		public String getPlanImg() {
			return planImg;
		}

		public void setPlanImg(String planImg) {
			this.planImg = planImg;
		}
	}

	/**
	 * One goods line within a plan. Its first and last booleans default to false, so a line counts
	 * as neither first nor last unless they are set.
	 */
	public static class PlanOrderGoodItem implements Serializable {

		/**
		 * getFirst and isFirst both read this field and return the same value; the same holds for
		 * last with getLast and isLast.
		 */
		private boolean first;
		private boolean last;
		private String returnStatus;

		public boolean getFirst() {
			return first;
		}

		public void setFirst(boolean first) {
			this.first = first;
		}

		public boolean getLast() {
			return last;
		}

		public void setLast(boolean last) {
			this.last = last;
		}

		public String getReturnStatus() {
			return returnStatus;
		}

		public void setReturnStatus(String returnStatus) {
			this.returnStatus = returnStatus;
		}

		private String goodName;
		private String price;
		private String quantity;
		private String spec;
		private String returnSn;
		private String goodId;

		public String getGoodName() {
			return goodName;
		}

		public void setGoodName(String goodName) {
			this.goodName = goodName;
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

		public String getReturnSn() {
			return returnSn;
		}

		public void setReturnSn(String returnSn) {
			this.returnSn = returnSn;
		}

		public String getGoodId() {
			return goodId;
		}

		public void setGoodId(String goodId) {
			this.goodId = goodId;
		}

		/**
		 * Returns the same value as getFirst, because both names read one field written only by
		 * setFirst.
		 */
		public boolean isFirst() {
			return first;
		}

		public boolean isLast() {
			return last;
		}
	}

	/**
	 * Receiver and delivery detail of the order: address, driver, arrival and order status,
	 * service phone, short name, and pay and send times.
	 */
	public static class PlanOrderReceiverDetail implements Serializable {

		private String address;
		private String driverName;
		private String driverPhone;
		private String eleArriveTime;
		private String eleOrderStatus;
		/**
		 * The only int field here, so it reads 0 when absent, while each String field beside it
		 * reads null.
		 */
		private int elestatus;
		private String kefuPhone;
		private String org_short_name;
		private String payTime;
		/**
		 * sendTime and sendTimeStr are stored independently, and setting one never updates the
		 * other.
		 */
		private String sendTime;
		private String sendTimeStr;

		public String getAddress() {
			return address;
		}

		public void setAddress(String address) {
			this.address = address;
		}

		public String getDriverName() {
			return driverName;
		}

		public void setDriverName(String driverName) {
			this.driverName = driverName;
		}

		public String getDriverPhone() {
			return driverPhone;
		}

		public void setDriverPhone(String driverPhone) {
			this.driverPhone = driverPhone;
		}

		public String getEleArriveTime() {
			return eleArriveTime;
		}

		public void setEleArriveTime(String eleArriveTime) {
			this.eleArriveTime = eleArriveTime;
		}

		public String getEleOrderStatus() {
			return eleOrderStatus;
		}

		public void setEleOrderStatus(String eleOrderStatus) {
			this.eleOrderStatus = eleOrderStatus;
		}

		public int getElestatus() {
			return elestatus;
		}

		public void setElestatus(int elestatus) {
			this.elestatus = elestatus;
		}

		public String getKefuPhone() {
			return kefuPhone;
		}

		public void setKefuPhone(String kefuPhone) {
			this.kefuPhone = kefuPhone;
		}

		public String getOrg_short_name() {
			return org_short_name;
		}

		public void setOrg_short_name(String org_short_name) {
			this.org_short_name = org_short_name;
		}

		public String getPayTime() {
			return payTime;
		}

		public void setPayTime(String payTime) {
			this.payTime = payTime;
		}

		public String getSendTime() {
			return sendTime;
		}

		public void setSendTime(String sendTime) {
			this.sendTime = sendTime;
		}

		public String getSendTimeStr() {
			return sendTimeStr;
		}

		public void setSendTimeStr(String sendTimeStr) {
			this.sendTimeStr = sendTimeStr;
		}
	}
}
