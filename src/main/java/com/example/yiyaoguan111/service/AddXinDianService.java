/*
 * Builds the request for uploading an ECG reading, posts it, and returns the parsed CommonEntity
 * or null. Store context comes from the ACache entry "StoreScanEntity". The measurement values
 * come from the caller. The sample text comes from getEcgStr, and the device and channel fields
 * are read through CacheUtils. The finished list goes to an AddXinDianAPI whose path depends on
 * recordId. Unlike the other uploads here, it calls the inherited addSign before adding its own
 * entries.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;
import android.text.TextUtils;

import com.valberia.pm10.code.bean.EcgData;
import com.example.yiyaoguan111.api.AddXinDianAPI;
import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.cache.ACache;
import com.example.yiyaoguan111.entity.CommonEntity;
import com.example.yiyaoguan111.model.StoreScanEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class AddXinDianService extends BaseService {
    public AddXinDianService(Context context) {
        super(context);
    }

    /**
     * Returns null when doPost yields false or anything in the request throws. Exceptions are
     * printed and swallowed, so the caller cannot tell the two cases apart.
     */
    public CommonEntity addXinDianEntity(String sessionid, String type, String storeinput, String pr, String ecgresult, EcgData
            ecgdata, String recordId) {
        List<NameValuePair> lis = new ArrayList<NameValuePair>();
        addSign(lis);

        // A cached store scan marks the reading as taken in a store. storeId and staffId are each
        // added only when the entity exists and that field is non-empty, so either may be absent
        // from the request.
        StoreScanEntity storeEntity = (StoreScanEntity) ACache.get(context).getAsObject("StoreScanEntity");
        if (storeEntity != null && !TextUtils.isEmpty(storeEntity.getStore_id())) {
            lis.add(getValue("storeId", storeEntity.getStore_id()));
        }

        if (storeEntity != null && !TextUtils.isEmpty(storeEntity.getUserId())) {
            lis.add(getValue("staffId", storeEntity.getUserId()));
        }
        // All three flags follow the cached entity. With a store and storeinput "1" in any case,
        // they are formType 0, type 1 and storeInput 1. Without a store they are 1, 2 and 0,
        // whatever storeinput holds.
        lis.add(getValue("formType", storeEntity == null ? "1" : "0"));
        lis.add(getValue("type", storeEntity != null ? "1" : "2"));
        lis.add(getValue("storeInput", storeEntity != null && "1".equalsIgnoreCase(storeinput) ? "1" : "0"));
        lis.add(getValue("ecgResult", ecgresult));
        lis.add(getValue("ecgString", getEcgStr(ecgdata)));
        lis.add(getValue("sessionId", sessionid));
        lis.add(getValue("hr", pr));
        lis.add(getValue("recordId", recordId));
        lis.add(getValue("versionSymbol", "1"));
        lis.add(getValue("phone_type", CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
        lis.add(getValue("net_type", CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
        lis.add(getValue("system_type", CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));
        lis.add(getValue("client_type", CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
        lis.add(getValue("channel_sn", CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
        lis.add(getValue("channel_name", CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")));
        lis.add(getValue("resolution", CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
        lis.add(getValue("client_version", CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));
        // TextUtils.isEmpty treats null and "" alike, so a missing recordId selects
        // healthy/addXindian and any other value selects healthy/addXindianV2.
        BaseAPI API = new AddXinDianAPI(context, lis, TextUtils.isEmpty(recordId) ? "healthy/addXindian" : "healthy/addXindianV2");
        try {
            if (API.doPost(getTimeHead())) {
                return (CommonEntity) API.getHandleResult();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Joins the samples as decimal numbers separated by commas. For example, samples 12, -3 and 40
     * give "12,-3,40". A null entity or an empty array gives "".
     */
    private String getEcgStr(EcgData entity) {
        if (entity == null) return "";
        StringBuilder build = new StringBuilder();
        for (int i = 0; i < entity.getEcgDataBean().length; i++) {
            // Each value is cast to short before appending, so the text holds it as a 16-bit
            // signed number.
            build.append((short) entity.getEcgDataBean()[i]);
            build.append(",");
        }

        // Every sample appends a trailing comma, so the last one is deleted here. The length check
        // keeps lastIndexOf from returning -1 on an empty builder.
        return build.length() == 0 ? "" : build.deleteCharAt(build.lastIndexOf(",")).toString();
    }
}
