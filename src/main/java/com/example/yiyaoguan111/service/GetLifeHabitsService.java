/*
 * Looks up habit information for one disease type by posting the type id and the cached client
 * fields through GetLifeHabitsAPI. The handled result is cast to GetLifeHabitsEntity and returned.
 * A null return means either the post reported failure or an exception occurred on the way.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.GetLifeHabitsAPI;
import com.example.yiyaoguan111.entity.GetLifeHabitsEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

/**
 *
 * 按疾病类型获取 生活习惯信息
 */
public class GetLifeHabitsService extends BaseService {

    public GetLifeHabitsService(Context context) {
        super(context);
    }

    /**
     * diseaseTypeId is the only caller-supplied value; no session is sent, so the request does not
     * depend on a logged-in member.
     */
    public GetLifeHabitsEntity getGetLifeHabitsEntity(String diseaseTypeId) {
        List<NameValuePair> valuePairs = new ArrayList<NameValuePair>();
        valuePairs.add(getValue("diseaseTypeId", diseaseTypeId));
        // Client fields are appended after diseaseTypeId, each read from CacheUtils with "" as the
        // fallback argument.
        valuePairs.add(getValue("phone_type", CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
        valuePairs.add(getValue("net_type", CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
        valuePairs.add(getValue("system_type", CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));
        valuePairs.add(getValue("client_type", CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
        valuePairs.add(getValue("channel_sn", CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
        valuePairs.add(getValue("channel_name", CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")));
        valuePairs.add(getValue("resolution", CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
        valuePairs.add(getValue("client_version", CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));
        BaseAPI api = new GetLifeHabitsAPI(context, valuePairs);
        try {
            if (api.doPost()) {
                // A wrong result type would throw ClassCastException here, caught below and
                // reported as null.
                GetLifeHabitsEntity entity = (GetLifeHabitsEntity) api.getHandleResult();
                return entity;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
