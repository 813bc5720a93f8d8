/*
 * Collects the fields of one order's detail view in a serializable bean with a getter and setter
 * for each: amounts, receiver, invoice, status, delivery driver, send and pay times, and
 * prescription data. There is no constructor, so every reference field starts null and elestatus
 * starts at 0 until set. Nearly every value, amounts and times included, is kept as a String, so
 * callers must parse before comparing or summing.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;
import java.util.List;

public class Detail implements Serializable {
    
    /**
     * Fixed so serialized Detail objects stay compatible as fields are added; serialization also
     * needs rxImageList, when set, to hold a Serializable list.
     */
    private static final long serialVersionUID = 6469685676702281824L;
    
    /**
     * ifReviews is a string rather than a boolean, so callers test it by comparing text.
     */
    private String ifReviews;
    private String cancelDate;
    /**
     * total, shippingFee, couponAmount and payableAmount are independent strings and nothing here
     * checks that they agree, so a caller that derives one from the others must do so before
     * calling the setters.
     */
    private String total;
    private String shippingFee;
    private String phone;
    private String couponAmount;
    private String payableAmount;//应付金额
    private String receiver;//收货人
    private String paymentId;//支付方式
    private String invoiceType;//发票类型
    private String detailedAddress;//地址
    private String createDate;
    private String orderSn;
    private String invoiceTitle;
    /**
     * orderStatus and eleOrderStatus are separate strings, while elestatus holds an int; no method
     * here derives one from another.
     */
    private String orderStatus;//订单状态
    /**
     * address and detailedAddress are two independent fields; setting one does not fill the other.
     */
    private String address;
    private String org_short_name;
    private String kefuPhone;//客服电话
    private String eleOrderStatus;//配送信息
    private String driverName;//配送员姓名
    private String driverPhone;//配送员电话
    /**
     * sendTimeStr, sendTime and sendTimeLong are three separate fields that no method keeps in
     * step; setting one leaves the others unchanged.
     */
    private String sendTimeStr;
    private String sendTime;
    private String sendTimeLong;
    private String eleArriveTime;//预计送达时间
    private String isSendNow;
    /**
     * The same holds for payTime and payTimeLong: each is set and read on its own.
     */
    private String payTime;
    private String payTimeLong;
    private String orderSource;
    private String isPushMeituan;
    /**
     * This is the only primitive field, so it reads 0 rather than null when never set, and callers
     * cannot tell an unset value from an explicit 0.
     */
    private int elestatus;
    private String orderIsRx;//是否开具处方单

    /**
     * deliveryType and the rx fields are plain strings; nothing in this class links them to
     * orderIsRx, so they can be filled whatever orderIsRx holds.
     */
    private String deliveryType;
    private String rxDate;
    private String rxMobile;
    private String rxName;
    private String rxSex;
    /**
     * Stored and returned by reference, so changes made through the list from getRxImageList show
     * up in this object.
     */
    private List<String> rxImageList;
    /**
     * paycode and paymentId are separate fields with separate accessors; no method relates them.
     */
    private String paycode;

    private String useIntegral;

    public String getUseIntegral() {
        return useIntegral;
    }

    public void setUseIntegral(String useIntegral) {
        this.useIntegral = useIntegral;
    }

    public int getElestatus() {
        return elestatus;
    }

    public void setElestatus(int elestatus) {
        this.elestatus = elestatus;
    }

    public String getOrderIsRx() {
        return orderIsRx;
    }

    public void setOrderIsRx(String orderIsRx) {
        this.orderIsRx = orderIsRx;
    }

    public String getPaycode() {
        return paycode;
    }

    public void setPaycode(String paycode) {
        this.paycode = paycode;
    }

    public String getIfReviews() {
        return ifReviews;
    }

    public void setIfReviews(String ifReviews) {
        this.ifReviews = ifReviews;
    }

    public String getCancelDate() {
        return cancelDate;
    }

    public void setCancelDate(String cancelDate) {
        this.cancelDate = cancelDate;
    }

    public String getTotal() {
        return total;
    }
    /**
     * Setters accept any string, including null or empty, with no validation or formatting.
     */
    public void setTotal(String total) {
        this.total = total;
    }
    public void setShippingFee(String shippingFee) {
        this.shippingFee = shippingFee;
    }
    public String getShippingFee() {
        return shippingFee;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
    public String getPhone() {
        return phone;
    }
    public void setCouponAmount(String couponAmount) {
        this.couponAmount = couponAmount;
    }
    public String getCouponAmount() {
        return couponAmount;
    }
    public void setPayableAmount(String payableAmount) {
        this.payableAmount = payableAmount;
    }
    public String getPayableAmount() {
        return payableAmount;
    }
    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }
    public String getReceiver() {
        return receiver;
    }
    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }
    public String getPaymentId() {
        return paymentId;
    }
    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }
    public String getInvoiceType() {
        return invoiceType;
    }
    public void setDetailedAddress(String detailedAddress) {
        this.detailedAddress = detailedAddress;
    }
    public String getDetailedAddress() {
        return detailedAddress;
    }
    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }
    public String getCreateDate() {
        return createDate;
    }
    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }
    public String getOrderSn() {
        return orderSn;
    }
    public void setInvoiceTitle(String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
    }
    public String getInvoiceTitle() {
        return invoiceTitle;
    }
    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }
    public String getOrderStatus() {
        return orderStatus;
    }
    
    public String getAddress() {
        return address;
    }
    
    public void setAddress(String address) {
        this.address = address;
    }
    
    public String getOrg_short_name() {
        return org_short_name;
    }
    
    public void setOrg_short_name(String org_short_name) {
        this.org_short_name = org_short_name;
    }

    public String getKefuPhone() {
        return kefuPhone;
    }

    public void setKefuPhone(String kefuPhone) {
        this.kefuPhone = kefuPhone;
    }

    public String getEleOrderStatus() {
        return eleOrderStatus;
    }

    public void setEleOrderStatus(String eleOrderStatus) {
        this.eleOrderStatus = eleOrderStatus;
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

    public String getSendTimeStr() {
        return sendTimeStr;
    }

    public void setSendTimeStr(String sendTimeStr) {
        this.sendTimeStr = sendTimeStr;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public String getSendTimeLong() {
        return sendTimeLong;
    }

    public void setSendTimeLong(String sendTimeLong) {
        this.sendTimeLong = sendTimeLong;
    }

    public String getEleArriveTime() {
        return eleArriveTime;
    }

    public void setEleArriveTime(String eleArriveTime) {
        this.eleArriveTime = eleArriveTime;
    }

    public String getIsSendNow() {
        return isSendNow;
    }

    public void setIsSendNow(String isSendNow) {
        this.isSendNow = isSendNow;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getPayTimeLong() {
        return payTimeLong;
    }

    public void setPayTimeLong(String payTimeLong) {
        this.payTimeLong = payTimeLong;
    }

    public String getDeliveryType() {
        return deliveryType;
    }

    public void setDeliveryType(String deliveryType) {
        this.deliveryType = deliveryType;
    }

    public String getRxDate() {
        return rxDate;
    }

    public void setRxDate(String rxDate) {
        this.rxDate = rxDate;
    }

    public String getRxMobile() {
        return rxMobile;
    }

    public void setRxMobile(String rxMobile) {
        this.rxMobile = rxMobile;
    }

    public String getRxName() {
        return rxName;
    }

    public void setRxName(String rxName) {
        this.rxName = rxName;
    }

    public String getRxSex() {
        return rxSex;
    }

    public void setRxSex(String rxSex) {
        this.rxSex = rxSex;
    }

    /**
     * Returns the stored list itself, or null if setRxImageList was never called.
     */
    public List<String> getRxImageList() {
        return rxImageList;
    }

    public void setRxImageList(List<String> rxImageList) {
        this.rxImageList = rxImageList;
    }

    public String getIsPushMeituan() {
        return isPushMeituan;
    }

    public void setIsPushMeituan(String isPushMeituan) {
        this.isPushMeituan = isPushMeituan;
    }

    public String getOrderSource() {
        return orderSource;
    }

    public void setOrderSource(String orderSource) {
        this.orderSource = orderSource;
    }
}
