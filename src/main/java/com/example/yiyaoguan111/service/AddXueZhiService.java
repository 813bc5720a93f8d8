/*
 * Uploads a lipid reading of four values as a GET request and returns the parsed CommonEntity, or
 * null on failure. Store context comes from the cached "StoreScanEntity" and client fields from
 * CacheUtils, defaulting to "". This endpoint names its flags testType and storeInputFlag, not
 * type and storeInput. recordId chooses the path.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;
import android.text.TextUtils;

import com.example.yiyaoguan111.api.AddXueZhiAPI;
import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.cache.ACache;
import com.example.yiyaoguan111.entity.CommonEntity;
import com.example.yiyaoguan111.model.StoreScanEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class AddXueZhiService extends BaseService {
    public AddXueZhiService(Context context) {
        super(context);
    }

    /**
     * Returns null when doGet reports false or anything throws. The exception is printed and not
     * rethrown.
     */
    public CommonEntity addXueZhi(String sessionId, String lipoproteinChol, String totalChol, String triglyceride, String lowDensityLipoprotein, String type, String storeinput, String recordId) {
        List<NameValuePair> lis = new ArrayList<NameValuePair>();

        // storeId and staffId appear only when a store is cached and the matching field is
        // non-empty.
        StoreScanEntity storeEntity = (StoreScanEntity) ACache.get(context).getAsObject("StoreScanEntity");
        if (storeEntity != null && !TextUtils.isEmpty(storeEntity.getStore_id())) {
            lis.add(getValue("storeId", storeEntity.getStore_id()));
        }

        if (storeEntity != null && !TextUtils.isEmpty(storeEntity.getUserId())) {
            lis.add(getValue("staffId", storeEntity.getUserId()));
        }

        lis.add(getValue("formType", storeEntity == null ? "1" : "0"));
        // For example, a cached store with storeinput "1" sends formType 0, testType 1 and
        // storeInputFlag 1. No cached store sends 1, 2 and 0, regardless of storeinput.
        lis.add(getValue("testType", storeEntity != null ? "1" : "2"));
        lis.add(getValue("storeInputFlag", storeEntity != null && "1".equalsIgnoreCase(storeinput) ? "1" : "0"));
        lis.add(getValue("sessionId", sessionId));
        lis.add(getValue("lipoproteinChol", lipoproteinChol));
        lis.add(getValue("lowDensityLipoprotein", lowDensityLipoprotein));
        lis.add(getValue("totalChol", totalChol));
        lis.add(getValue("triglyceride", triglyceride));
        lis.add(getValue("versionSymbol", "1"));
        lis.add(getValue("recordId", recordId));
        lis.add(getValue("phone_type", CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
        lis.add(getValue("net_type", CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
        lis.add(getValue("system_type", CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));
        lis.add(getValue("client_type", CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
        lis.add(getValue("channel_sn", CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
        lis.add(getValue("channel_name", CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")));
        lis.add(getValue("resolution", CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
        lis.add(getValue("client_version", CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));
        // A null or empty recordId selects the first path. A set recordId selects
        // healthy/addXuezhiV2.
        BaseAPI API = new AddXueZhiAPI(context, lis, TextUtils.isEmpty(recordId)?"healthy/addXuezhiV202304":"healthy/addXuezhiV2");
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
