/*
 * Holds the details of one herb-prescription order as 31 string fields, with only a getter and a
 * setter for each. Amounts, counts and times all stay strings, so any arithmetic or date
 * formatting is left to the caller. A getter returns null for anything not set. The class has only
 * the default constructor and implements no serialization interface.
 */
package com.example.yiyaoguan111.entity;

public class HerbsOrderDetailEntity {
	private String orderSn;			// 订单号
	private String orderStatus;			// 订单状态
	private String cancelDate;		  // 取消时间
	/**
	 * Send time exists in three forms, sendTime, sendTimeStr and sendTimeLong, and each is set on
	 * its own. The class does not keep them consistent.
	 */
	private String sendTime;            // 配送时间
	private String sendTimeStr;         //配送时间（字符串）
	private String paymentWay;			// 支付方式
	private String deliveryId;      // 配送方式
	/**
	 * message, isSendNow and statusCode have no fixed format here and are stored and returned as
	 * given.
	 */
	private String message;
	private String isSendNow;
	/**
	 * The money fields shippingFee, orderAmount, payableAmount, planPrice and couponAmount are
	 * strings. Adding "10.00" + "5.00" gives "10.005.00" unless the values are parsed first.
	 */
	private String shippingFee;         // 运费
	private String eleArriveTime;           // 预计到达的时间
	private String orderDate;           // 预约时间或下单时间
	private String orderAmount;         // 订单费用
	private String planCount;             //草药数量
	private String payableAmount;     // 应付金额
	/**
	 * remoteId and remoteUrl are kept apart, so updating one does not refresh the other.
	 */
	private String remoteId;				// 草药处方id
	private String remoteUrl;				//草药处方URL
	private String driverName;			// 配送员姓名
	private String driverPhone;			// 联系电话
	private String payTime;				// 支付时间
	/**
	 * In the same way, payTime and payTimeLong are independent, even though both hold a payment
	 * time.
	 */
	private String payTimeLong;		 // 付款时间
	private String sendTimeLong;		// 发出时间
	private String planImgUrl;          //草药处方图片
	private String planName;         //草药处方名
	private String statusCode;
	/**
	 * receiver, address and phone are stored without validation, and phone is a separate field
	 * from driverPhone.
	 */
	private String receiver;     //收货人
	private String planPrice;      //草药价钱
	private String address;      //大地址
	private String phone;    //联系电话
	private String couponAmount; //优惠卷

	/**
	 * This is a plain string like the other times, and the class never compares it with the other
	 * time fields.
	 */
	private String serverCurTime;     //服务器当前时间
	/**
	 * The accessors are in a different order from the fields. Each one only reads or writes its
	 * own field.
	 */
	public String getEleArriveTime() {
		return eleArriveTime;
	}

	public void setEleArriveTime(String eleArriveTime) {
		this.eleArriveTime = eleArriveTime;
	}

	public String getPayTime() {
		return payTime;
	}

	public void setPayTime(String payTime) {
		this.payTime = payTime;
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

	public String getPayTimeLong() {
		return payTimeLong;
	}

	public void setPayTimeLong(String payTimeLong) {
		this.payTimeLong = payTimeLong;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getPlanName() {
		return planName;
	}

	public void setPlanName(String planName) {
		this.planName = planName;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getCouponAmount() {
		return couponAmount;
	}

	public void setCouponAmount(String couponAmount) {
		this.couponAmount = couponAmount;
	}

	public String getReceiver() {
		return receiver;
	}

	public void setReceiver(String receiver) {
		this.receiver = receiver;
	}

	public String getPayableAmount() {
		return payableAmount;
	}

	public void setPayableAmount(String payableAmount) {
		this.payableAmount = payableAmount;
	}

	public String getServerCurTime() {
		return serverCurTime;
	}

	public void setServerCurTime(String serverCurTime) {
		this.serverCurTime = serverCurTime;
	}

	public String getSendTimeStr() {
		return sendTimeStr;
	}

	public void setSendTimeStr(String sendTimeStr) {
		this.sendTimeStr = sendTimeStr;
	}

	public String getPlanPrice() {
		return planPrice;
	}

	public void setPlanPrice(String planPrice) {
		this.planPrice = planPrice;
	}

	/**
	 * statusCode and orderStatus are separate values, so setting one leaves the other as it was.
	 */
	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	public String getPlanImgUrl() {
		return planImgUrl;
	}

	public void setPlanImgUrl(String planImgUrl) {
		this.planImgUrl = planImgUrl;
	}

	public String getOrderAmount() {
		return orderAmount;
	}

	public void setOrderAmount(String orderAmount) {
		this.orderAmount = orderAmount;
	}

	public String getCancelDate() {
		return cancelDate;
	}

	public void setCancelDate(String cancelDate) {
		this.cancelDate = cancelDate;
	}

	public String getRemoteUrl() {
		return remoteUrl;
	}

	public void setRemoteUrl(String remoteUrl) {
		this.remoteUrl = remoteUrl;
	}

	public String getRemoteId() {
		return remoteId;
	}

	public void setRemoteId(String remoteId) {
		this.remoteId = remoteId;
	}

	public String getSendTimeLong() {
		return sendTimeLong;
	}

	public void setSendTimeLong(String sendTimeLong) {
		this.sendTimeLong = sendTimeLong;
	}

	public String getOrderDate() {
		return orderDate;
	}

	public void setOrderDate(String orderDate) {
		this.orderDate = orderDate;
	}

	public String getSendTime() {
		return sendTime;
	}

	public void setSendTime(String sendTime) {
		this.sendTime = sendTime;
	}

	public String getOrderSn() {
		return orderSn;
	}

	public void setOrderSn(String orderSn) {
		this.orderSn = orderSn;
	}

	public String getOrderStatus() {
		return orderStatus;
	}

	public void setOrderStatus(String orderStatus) {
		this.orderStatus = orderStatus;
	}

	public String getPaymentWay() {
		return paymentWay;
	}

	public void setPaymentWay(String paymentWay) {
		this.paymentWay = paymentWay;
	}

	public String getShippingFee() {
		return shippingFee;
	}

	public void setShippingFee(String shippingFee) {
		this.shippingFee = shippingFee;
	}

	public String getIsSendNow() {
		return isSendNow;
	}

	public void setIsSendNow(String isSendNow) {
		this.isSendNow = isSendNow;
	}

	public String getDeliveryId() {
		return deliveryId;
	}

	public void setDeliveryId(String deliveryId) {
		this.deliveryId = deliveryId;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getPlanCount() {
		return planCount;
	}

	/**
	 * planCount is a string too. Compared as text, "10" sorts before "9", so it must be parsed
	 * before use as a quantity.
	 */
	public void setPlanCount(String planCount) {
		this.planCount = planCount;
	}
}
