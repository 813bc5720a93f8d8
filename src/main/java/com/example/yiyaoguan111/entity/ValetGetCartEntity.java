/*
 * Holds a cart query reply: a status code, a message accessed through getMeassage and setMeassage,
 * and a CartInfo value, each null until set.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;

public class ValetGetCartEntity implements Serializable {
    
    private static final long serialVersionUID = 1103977312969535305L;

    private String meassage;
    private String statusCode;
    /**
     * Java serialization of this object succeeds only if this value is null or its class is itself
     * Serializable.
     */
    private CartInfo cartInfo;

    public String getMeassage() {
        return meassage;
    }

    public void setMeassage(String meassage) {
        this.meassage = meassage;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public CartInfo getCartInfo() {
        return cartInfo;
    }

    public void setCartInfo(CartInfo cartInfo) {
        this.cartInfo = cartInfo;
    }
}
