/*
 * Serializable holder pairing an OrderInfo with point, heji and statusCode strings, built either
 * by the four-argument constructor or by the empty one plus setters.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;

public class AlterCartURIServiceEntity implements Serializable{

    /**
     * A fixed serialVersionUID keeps earlier serialized forms readable after compatible changes;
     * changing it makes them fail to deserialize.
     */
    private static final long serialVersionUID = 719861622248458626L;

    /**
     * Serializing this object succeeds only if orderInfo is null or is itself Serializable.
     */
    private OrderInfo orderInfo;
    private String point;
    private String heji;
    private String statusCode;

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public String getHeji() {
        return heji;
    }

    public void setHeji(String heji) {
        this.heji = heji;
    }

    public OrderInfo getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(OrderInfo orderInfo) {
        this.orderInfo = orderInfo;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public AlterCartURIServiceEntity(OrderInfo orderInfo, String point,
                                     String heji, String statusCode) {
        super();
        this.orderInfo = orderInfo;
        this.point = point;
        this.heji = heji;
        this.statusCode = statusCode;
    }

    public AlterCartURIServiceEntity() {
    }

}
