/*
 * Describes an update to one order by its id and a handling type string, built with setters that
 * return this.
 */
package com.example.yiyaoguan111.event;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class OnLineOrderUpdateEvent {

    /**
     * Retained only in source, so this annotation has no effect at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface OrderHandleType {
    }

    private String orderHandleType;
    private String orderId;

    public String getOrderHandleType() {
        return orderHandleType;
    }

    public OnLineOrderUpdateEvent setOrderHandleType(String orderHandleType) {
        this.orderHandleType = orderHandleType;
        return this;
    }

    public String getOrderId() {
        return orderId;
    }

    public OnLineOrderUpdateEvent setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }
}
