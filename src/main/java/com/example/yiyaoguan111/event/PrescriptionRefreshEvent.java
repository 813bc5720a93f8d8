/*
 * Asks listeners to refresh prescription data; isRemoveCallBack stays false unless set through the
 * chaining setter.
 */
package com.example.yiyaoguan111.event;

public class PrescriptionRefreshEvent {
    private boolean isRemoveCallBack;

    public boolean isRemoveCallBack() {
        return isRemoveCallBack;
    }

    public PrescriptionRefreshEvent setRemoveCallBack(boolean removeCallBack) {
        isRemoveCallBack = removeCallBack;
        return this;
    }
}
