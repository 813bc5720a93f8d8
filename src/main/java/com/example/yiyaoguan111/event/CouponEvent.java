/*
 * Delivers a coupon description together with the isOldUser flag. Both are set at construction and
 * can be replaced through setters.
 */
package com.example.yiyaoguan111.event;

public class CouponEvent {
    private String couponDesc;
    private boolean isOldUser;


    public CouponEvent(String couponDesc, boolean isOldUser) {
        this.couponDesc = couponDesc;
        this.isOldUser = isOldUser;
    }

    public String getCouponDesc() {
        return couponDesc;
    }

    public void setCouponDesc(String couponDesc) {
        this.couponDesc = couponDesc;
    }


    public boolean isOldUser() {
        return isOldUser;
    }

    public void setOldUser(boolean oldUser) {
        isOldUser = oldUser;
    }
}
