/*
 * Signals a cart refresh for one store, whose id is set by the chaining setter and is null if
 * never set.
 */
package com.example.yiyaoguan111.event;

public class CartUpdateEvent {
    private String storeId;

    public CartUpdateEvent setStoreId(String storeId) {
        this.storeId = storeId;
        return this;
    }

    public String getStoreId() {
        return storeId;
    }
}
