/*
 * Carries a location update or a logout signal, and writes each coordinate to the CacheUtils store
 * as it is set. The context passed to the constructor is used by both coordinate setters.
 */
package com.example.yiyaoguan111.event;

import android.content.Context;
import android.text.TextUtils;

import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

public class AddressEvent {
    private boolean isLogout;
    private String latitude;
    private String longitude;

    private Context mContext;

    public boolean isLogout() {
        return isLogout;
    }

    public AddressEvent setLogout(boolean logout) {
        isLogout = logout;
        return this;
    }

    public String getLatitude() {
        return latitude;
    }

    public AddressEvent setLatitude(String latitude) {
        // The field gets "" for null or empty input, but the cache receives the raw argument,
        // which may be null.
        this.latitude = TextUtils.isEmpty(latitude) ? "" : latitude;
        CacheUtils.putString(mContext, StringUtil.SAVE_LATITUDE, latitude);
        return this;
    }

    public String getLongitude() {
        return longitude;
    }

    public AddressEvent setLongitude(String longitude) {
        this.longitude = TextUtils.isEmpty(longitude) ? "" : longitude;
        CacheUtils.putString(mContext, StringUtil.SAVE_LONGTITUDE, longitude);
        return this;
    }

    public AddressEvent(Context mContext) {
        this.mContext = mContext;
    }
}
