/*
 * Holds the response for starting a shop order. It carries a status code and error message, store
 * name, address and hours, the order price, rx_flag, the payment method id, two goods lists, and
 * plan name, explanation and list. Every field is a string or a list with no default, so any value
 * never assigned stays null. The class is a passive container of getters and setters with no logic
 * of its own.
 */
package com.example.yiyaoguan111.entity;

import java.util.List;

public class  ShopOrderInitEntity   {

    /**
     * Status and message travel in the same object as the payload. Nothing here checks them, so
     * the remaining fields are returned as received, whatever the status.
     */
    private String statusCode;
    private String errorMessage;
    /**
     * Price, opening times and flags are strings, so any arithmetic or time comparison needs
     * parsing by the caller.
     */
    private String orderprice;
    private String openTime;
    private String closeTime;
    private String address;
    private String storeName;
    private String rx_flag;
    private String paymentmethodId;
    private List<StoreInGoodsDetail> goodsList;
    /**
     * This field has only the getter getValetGoodsList, and no setter or constructor assigns it.
     * It therefore gets a value only from code that writes the field directly, such as a
     * reflection-based parser; otherwise it stays null.
     */
    private List<ValetCartGood> sGoodsList;
    private String remoteUrl;
    private String planExplain;
    private String planName;
    private String remoteId;
    private List<ValetPlan> planList;

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCloseTime() {
        return closeTime;
    }

    public void setCloseTime(String closeTime) {
        this.closeTime = closeTime;
    }

    public String getOpenTime() {
        return openTime;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    public String getOrderprice() {
        return orderprice;
    }

    public void setOrderprice(String orderprice) {
        this.orderprice = orderprice;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public List<StoreInGoodsDetail> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<StoreInGoodsDetail> goodsList) {
        this.goodsList = goodsList;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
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

    public String getRemoteUrl() {
        return remoteUrl;
    }

    public void setRemoteUrl(String remoteUrl) {
        this.remoteUrl = remoteUrl;
    }

    public String getRx_flag() {
        return rx_flag;
    }

    public void setRx_flag(String rx_flag) {
        this.rx_flag = rx_flag;
    }

    public String getPaymentmethodId() {
        return paymentmethodId;
    }

    public void setPaymentmethodId(String paymentmethodId) {
        this.paymentmethodId = paymentmethodId;
    }

    public String getRemoteId() {
        return remoteId;
    }

    public void setRemoteId(String remoteId) {
        this.remoteId = remoteId;
    }

    public List<ValetPlan> getPlanList() {
        return planList;
    }

    public void setPlanList(List<ValetPlan> planList) {
        this.planList = planList;
    }

    public List<ValetCartGood> getValetGoodsList() {
        return sGoodsList;
    }
}
