/*
 * Plain data holder for one entry of an order list: order, store and delivery identifiers, amounts
 * and status codes as strings, an int eleStatus, and two lists of AllOrderGood. It has no logic.
 * Every field starts null, except eleStatus, which starts at 0. Unlike several entities in this
 * package it does not implement Serializable, so it cannot be put into an Intent or Bundle as a
 * Serializable extra.
 */
package com.example.yiyaoguan111.entity;

import java.util.List;

public class AllOrderListEntity {

    private String createDate;
    private String deliveryId;
    /**
     * The only primitive field, so an unset value reads as 0 rather than null. Its accessors are
     * spelled Elestatus, so bean-style property lookup sees elestatus while field-based mapping
     * sees eleStatus.
     */
    private int eleStatus;
    private String goodsRx;
    private String id;
    private String isComn;
    private String isO2O;
    /**
     * orderAmount, payableAmount and, below, shippingFee are held as text exactly as set. Nothing
     * here parses or validates them, so any sum or comparison must convert them first.
     */
    private String orderAmount;
    private String orderSn;
    /**
     * Status codes such as orderStatus, refundProcess and returnStatus are free strings; this
     * class defines no allowed values.
     */
    private String orderStatus;
    private String payableAmount;
    private String refundProcess;
    private String rxType;
    private String storeId;
    private String storeName;
    private String returnStatus;
    /**
     * Both lists hold AllOrderGood and stay null until set, so code that iterates userOrderItem or
     * planList must handle null.
     */
    private List<AllOrderGood> userOrderItem;
    private List<AllOrderGood> planList;
    private String shoptype;
    private String orderSource;
    private String shippingFee;

    public String getShoptype() {
        return shoptype;
    }

    public void setShoptype(String shoptype) {
        this.shoptype = shoptype;
    }

    public String getOrderSource() {
        return orderSource;
    }

    public void setOrderSource(String orderSource) {
        this.orderSource = orderSource;
    }

    public String getShippingFee() {
        return shippingFee;
    }

    public void setShippingFee(String shippingFee) {
        this.shippingFee = shippingFee;
    }

    public String getReturnStatus() {
        return returnStatus;
    }
    public void setReturnStatus(String returnStatus) {
        this.returnStatus = returnStatus;
    }
    public String getDeliveryId() {
        return deliveryId;
    }
    public void setDeliveryId(String deliveryId) {
        this.deliveryId = deliveryId;
    }
    public int getElestatus() {
        return eleStatus;
    }
    public void setElestatus(int elestatus) {
        this.eleStatus = elestatus;
    }
    public String getStoreName() {
        return storeName;
    }
    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }
    public String getGoodsRx() {
        return goodsRx;
    }

    public void setGoodsRx(String goodsRx) {
        this.goodsRx = goodsRx;
    }
    public String getIsComn() {
        return isComn;
    }
    public void setIsComn(String isComn) {
        this.isComn = isComn;
    }
    public String getRefundProcess() {
        return refundProcess;
    }
    public void setRefundProcess(String refundProcess) {
        this.refundProcess = refundProcess;
    }
    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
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

    public String getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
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

    public String getPayableAmount() {
        return payableAmount;
    }

    public void setPayableAmount(String payableAmount) {
        this.payableAmount = payableAmount;
    }

    public String getRxType() {
        return rxType;
    }

    public void setRxType(String rxType) {
        this.rxType = rxType;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    /**
     * Returns the stored list itself, so a caller that adds or removes items changes this entity's
     * contents.
     */
    public List<AllOrderGood> getUserOrderItem() {
        return userOrderItem;
    }

    public void setUserOrderItem(List<AllOrderGood> userOrderItem) {
        this.userOrderItem = userOrderItem;
    }

    public List<AllOrderGood> getPlanList() {
        return planList;
    }

    public void setPlanList(List<AllOrderGood> planList) {
        this.planList = planList;
    }

}
