/*
 * Gives the network layer, through INetworkRequiredInfo, fixed app version values, two base hosts,
 * a debug flag that is always false and a map of common request parameters. Each call to
 * getCommonParamters reads most parameter values from CacheUtils, so they reflect whatever was
 * cached last. A key that was never stored falls back to an empty string.
 */
package com.example.yiyaoguan111;

import android.app.Application;

import com.example.networkapi.base.INetworkRequiredInfo;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.HashMap;

public class NetworkRequestInfo implements INetworkRequiredInfo {

    private Application mApplication;

    public NetworkRequestInfo(Application application) {
        this.mApplication = application;
    }

    @Override
    public String getAppVersionName() {
        return "4.7.0";
    }

    @Override
    public String getAppVersionCode() {
        return String.valueOf(193);
    }

    @Override
    public Application getApplicationContext() {
        return mApplication;
    }

    @Override
    public String getNewHost() {
        return "https://dos-router-pro.shop.example/";
    }

    @Override
    public String getOldHost() {
        return "https://router.shop.example/";
    }

    @Override
    public HashMap<String, String> getCommonParamters() {
        // A new map is built on every call, so callers can change it freely. Only client_type is a
        // constant; every other entry comes from the cache.
        HashMap<String, String> parameterMap = new HashMap<>();
        parameterMap.put("phone_type", CacheUtils.getString(getApplicationContext(),StringUtil.PHONE_TYPE,""));
        parameterMap.put("net_type", CacheUtils.getString(getApplicationContext(),StringUtil.NET_TYPE,""));
        parameterMap.put("system_type", CacheUtils.getString(getApplicationContext(),StringUtil.SYSTEM_TYPE,""));
        parameterMap.put("client_type","1");
        parameterMap.put("channel_sn",CacheUtils.getString(getApplicationContext(),StringUtil.CHANNEL_SN,""));
        parameterMap.put("channel_name",CacheUtils.getString(getApplicationContext(),StringUtil.CHANNEL_NAME,""));
        parameterMap.put("resolution",CacheUtils.getString(getApplicationContext(),StringUtil.RESOLUTION,""));
        parameterMap.put("client_version",CacheUtils.getString(getApplicationContext(),StringUtil.CLIENT_VERSION,""));
        return parameterMap;
    }

    @Override
    public boolean isDebug() {
        return false;
    }
}
