/*
 * Uploads a reading of spo and pr values as a GET request and returns the parsed CommonEntity, or
 * null on failure. Store context is read from the cached "StoreScanEntity" and client fields from
 * CacheUtils. The endpoint path depends on whether recordId is set.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;
import android.text.TextUtils;

import com.example.yiyaoguan111.api.AddXueYangAPI;
import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.cache.ACache;
import com.example.yiyaoguan111.entity.CommonEntity;
import com.example.yiyaoguan111.model.StoreScanEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class AddXueYangService extends BaseService {
    public AddXueYangService(Context context) {
        super(context);
    }

    /**
     * Returns null when doGet yields false or throws, and the exception is printed rather than
     * passed on.
     */
    public CommonEntity addXueYangEntity(String sessionId, String spo, String pr, String type, String storeinput, String recordId) {
        List<NameValuePair> lis = new ArrayList<NameValuePair>();
        // storeId and staffId are added only for a cached entity whose matching field is
        // non-empty, so either can be absent.
        StoreScanEntity storeEntity = (StoreScanEntity) ACache.get(context).getAsObject("StoreScanEntity");
        if (storeEntity != null && !TextUtils.isEmpty(storeEntity.getStore_id())) {
            lis.add(getValue("storeId", storeEntity.getStore_id()));
        }

        if (storeEntity != null && !TextUtils.isEmpty(storeEntity.getUserId())) {
            lis.add(getValue("staffId", storeEntity.getUserId()));
        }

        // Both flags follow the cache alone: a cached store gives formType 0 and type 1, and no
        // store gives 1 and 2.
        lis.add(getValue("formType", storeEntity == null ? "1" : "0"));
        lis.add(getValue("type", storeEntity != null ? "1" : "2"));
        lis.add(getValue("sessionId", sessionId));
        // storeInput is forwarded exactly as passed, without the store check the other readings
        // apply. A value of "1" is therefore sent even when no store is cached.
        lis.add(getValue("storeInput", storeinput));
        lis.add(getValue("spo", spo));
        lis.add(getValue("recordId", recordId));
        lis.add(getValue("versionSymbol", "1"));
        lis.add(getValue("pr", pr));
        lis.add(getValue("phone_type", CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
        lis.add(getValue("net_type", CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
        lis.add(getValue("system_type", CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));
        lis.add(getValue("client_type", CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
        lis.add(getValue("channel_sn", CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
        lis.add(getValue("channel_name", CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")));
        lis.add(getValue("resolution", CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
        lis.add(getValue("client_version", CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));
        // A null or empty recordId selects healthy/addXueyang, and any other value selects
        // healthy/addXueyangV2.
        BaseAPI API = new AddXueYangAPI(context, lis, TextUtils.isEmpty(recordId) ? "healthy/addXueyang" : "healthy/addXueyangV2");
        try {
            if (API.doGet(getTimeHead())) {
                return (CommonEntity) API.getHandleResult();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
