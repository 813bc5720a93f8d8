/*
 * Serializable holder for a return or refund request: the order id, a list of
 * ApplyReturnListEntity goods, status and message text, and several money and points amounts. All
 * of it is set and read through plain accessors with no checks.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;
import java.util.List;

public class ApplyReturnEntity implements Serializable {
	private static final long serialVersionUID = 5085953074038472319L;
	/**
	 * Java serialization of this entity writes the list too. Both the List implementation and
	 * every ApplyReturnListEntity in it must be Serializable, or writeObject throws
	 * NotSerializableException.
	 */
	private List<ApplyReturnListEntity> goods;
    private String orderId;
    private String statusCode;
    /**
     * refundBtnStatus, like statusCode, is stored as a string flag; nothing here restricts its
     * values.
     */
    private String refundBtnStatus;
    private String limitMoney;
    private String message;

    /**
     * The money fields below are kept as text exactly as received, so any arithmetic on them needs
     * parsing first.
     */
    private String goodsRefundMoney;
    private String refundMoney;
    private String shippingFee;
    private String refundIntegral;
    /**
     * A string flag, not a boolean, so an unset value reads as null rather than false.
     */
    private String isRefundIntegral;

    public String getIsRefundIntegral() {
        return isRefundIntegral;
    }

    public void setIsRefundIntegral(String isRefundIntegral) {
        this.isRefundIntegral = isRefundIntegral;
    }

    public String getRefundIntegral() {
        return refundIntegral;
    }

    public void setRefundIntegral(String refundIntegral) {
        this.refundIntegral = refundIntegral;
    }

    public String getGoodsRefundMoney() {
        return goodsRefundMoney;
    }

    public void setGoodsRefundMoney(String goodsRefundMoney) {
        this.goodsRefundMoney = goodsRefundMoney;
    }

    public String getRefundMoney() {
        return refundMoney;
    }

    public void setRefundMoney(String refundMoney) {
        this.refundMoney = refundMoney;
    }

    public String getShippingFee() {
        return shippingFee;
    }

    public void setShippingFee(String shippingFee) {
        this.shippingFee = shippingFee;
    }

    public String getLimitMoney() {
        return limitMoney;
    }
    public void setLimitMoney(String limitMoney) {
        this.limitMoney = limitMoney;
    }
    public String getMessage() {
        return message;
    }
    public void setMessage(String message) {
        this.message = message;
    }
    public List<ApplyReturnListEntity> getGoods() {
        return goods;
    }
    public void setGoods(List<ApplyReturnListEntity> goods) {
        this.goods = goods;
    }
    public String getOrderId() {
        return orderId;
    }
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
    public String getStatusCode() {
        return statusCode;
    }
    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }
    public String getRefundBtnStatus() {
        return refundBtnStatus;
    }
    public void setRefundBtnStatus(String refundBtnStatus) {
        this.refundBtnStatus = refundBtnStatus;
    }
}
