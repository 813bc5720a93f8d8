package com.example.yiyaoguan111.event;

/**
 * The selected store changed to storeId.
 */
public class StoreIdChageEvent {
    private final String storeId;

    public StoreIdChageEvent(String storeId) {
        this.storeId = storeId;
    }

    public String getStoreId() {
        return storeId;
    }
}
