/*
 * Sends a blood glucose reading as a GET request and returns the parsed HealthResultEntity, or
 * null on failure. Store flags are derived from the cached "StoreScanEntity". The reading, device
 * fields and scene come from the caller. The client fields are read through CacheUtils, defaulting
 * to "". recordId decides between the original endpoint and the V2 endpoint.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;
import android.text.TextUtils;

import com.example.yiyaoguan111.api.AddXueTangAPI;
import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.cache.ACache;
import com.example.yiyaoguan111.entity.HealthResultEntity;
import com.example.yiyaoguan111.model.StoreScanEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class AddXueTangService extends BaseService {

    public AddXueTangService(Context context) {
        super(context);
    }

    /**
     * Returns null when doGet reports false or throws. The exception is printed and swallowed, so
     * a null does not tell the caller which of the two happened.
     */
    public HealthResultEntity getAddXueTangEntity(String sessionId, String equipmentType, String instrumentSn, String glu, String type, String storeInputFlag,String recordId,String scene) {
        List<NameValuePair> lis = new ArrayList<NameValuePair>();
        // storeId and staffId are added only when the entity is cached and holds a non-empty
        // value, so either can be missing from the request.
        StoreScanEntity storeEntity = (StoreScanEntity) ACache.get(context).getAsObject("StoreScanEntity");
        if (storeEntity != null && !TextUtils.isEmpty(storeEntity.getStore_id())) {
            lis.add(getValue("storeId", storeEntity.getStore_id()));
        }

        if (storeEntity != null && !TextUtils.isEmpty(storeEntity.getUserId())) {
            lis.add(getValue("staffId", storeEntity.getUserId()));
        }
        // Without a cached store the flags are formType 1, type 2 and storeInput 0, regardless of
        // storeInputFlag. With a store they are 0 and 1, and storeInput is 1 only when
        // storeInputFlag equals "1" ignoring case.
        lis.add(getValue("formType", storeEntity == null ? "1" : "0"));
        lis.add(getValue("type", storeEntity != null ? "1" : "2"));
        lis.add(getValue("storeInput", storeEntity != null && "1".equalsIgnoreCase(storeInputFlag) ? "1" : "0"));
        lis.add(getValue("scene",scene));
        lis.add(getValue("sessionId", sessionId));
        lis.add(getValue("equipmentType", equipmentType));
        lis.add(getValue("instrumentSn", instrumentSn));
        lis.add(getValue("recordId", recordId));
        lis.add(getValue("glu", glu));
        lis.add(getValue("versionSymbol", "1"));
        lis.add(getValue("phone_type", CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
        lis.add(getValue("net_type", CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
        lis.add(getValue("system_type", CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));
        lis.add(getValue("client_type", CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
        lis.add(getValue("channel_sn", CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
        lis.add(getValue("channel_name", CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")));
        lis.add(getValue("resolution", CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
        lis.add(getValue("client_version", CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));
        // A null or empty recordId selects healthy/addXuetang, otherwise healthy/addXuetangV2. The
        // recordId entry is sent either way.
        BaseAPI API = new AddXueTangAPI(context, lis, TextUtils.isEmpty(recordId) ? "healthy/addXuetang":"healthy/addXuetangV2");
        try {
            // This upload uses doGet, passing the same time header from getTimeHead that the
            // POST-based services use.
            if (API.doGet(getTimeHead())) {
                return (HealthResultEntity) API.getHandleResult();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
