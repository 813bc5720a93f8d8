/*
 * Serializable service response carrying an error message, a status code and a list of
 * DeliveryWayListEntity. It is filled by the three-argument constructor, or by setters after the
 * empty constructor.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;
import java.util.List;

public class CdeliveryListURLServiceEntity implements Serializable{

    private static final long serialVersionUID = 5127986484485007912L;

    private String errorMessage;
    private String statusCode;
    /**
     * Serializing this response also serializes the list, so its implementation and every
     * DeliveryWayListEntity must be Serializable.
     */
    private List<DeliveryWayListEntity> deliveryWayList;

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return this.errorMessage;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getStatusCode() {
        return this.statusCode;
    }

    public void setDeliveryWayList(List<DeliveryWayListEntity> deliveryWayList) {
        this.deliveryWayList = deliveryWayList;
    }

    public List<DeliveryWayListEntity> getDeliveryWayList() {
        return this.deliveryWayList;
    }

    /**
     * Stores the given list reference as is, without copying, and accepts null for any argument.
     */
    public CdeliveryListURLServiceEntity(String errorMessage,
                                         String statusCode, List<DeliveryWayListEntity> deliveryWayList) {
        super();
        this.errorMessage = errorMessage;
        this.statusCode = statusCode;
        this.deliveryWayList = deliveryWayList;
    }

    public CdeliveryListURLServiceEntity() {
    }


}
