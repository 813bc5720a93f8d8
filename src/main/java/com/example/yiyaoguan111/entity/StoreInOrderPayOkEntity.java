/*
 * Holds the reply to a completed store order payment. It carries a status code, a message, the
 * validate code, the payable amount, deliveryId and rxType, all as strings with plain getters and
 * setters.
 */
package com.example.yiyaoguan111.entity;

public class StoreInOrderPayOkEntity {

    /**
     * 状态码
     */
    private String statusCode;
    /**
     * 信息
     */
    private String message;

    /**
     * 取药码
     */
    private String validateCode;
    /**
     * 应支付价格
     */
    private String payableAmount;
    /**
     * deliveryId and rxType have no defined values in this class, and both stay null unless a
     * setter or the parsed reply supplies them.
     */
    private String deliveryId;
    private String rxType;

    public String getDeliveryId() {
        return deliveryId;
    }

    public void setDeliveryId(String deliveryId) {
        this.deliveryId = deliveryId;
    }

    public String getRxType() {
        return rxType;
    }

    public void setRxType(String rxType) {
        this.rxType = rxType;
    }



    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getPayableAmount() {
        return payableAmount;
    }

    public void setPayableAmount(String payableAmount) {
        this.payableAmount = payableAmount;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getValidateCode() {
        return validateCode;
    }

    public void setValidateCode(String validateCode) {
        this.validateCode = validateCode;
    }
}
