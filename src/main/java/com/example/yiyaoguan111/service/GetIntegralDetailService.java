/*
 * Fetches one page of integral detail records for a session over a start and end date by posting
 * form parameters through GetIntegralDetailAPI. The method puts the caller's five values first and
 * eight cached client fields after them, hands the list to the API object, and casts its handled
 * result to GetIntegralDetailEntity. A null return covers both a post that reports failure and any
 * exception, so callers cannot tell the two apart.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.GetIntegralDetailAPI;
import com.example.yiyaoguan111.entity.GetIntegralDetailEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class GetIntegralDetailService extends BaseService {


    public GetIntegralDetailService(Context context) {
        super(context);
    }

    /**
     * All five arguments are sent as given; pageNo and pageSize are not parsed or range-checked
     * here, so a value like "abc" reaches the server unchanged.
     */
    public GetIntegralDetailEntity getIntegralDetailEntity(
            String sessionId,
            String endDate,
            String pageNo,
            String pageSize,
            String startDate
    ) {
        List<NameValuePair> valuePairs = new ArrayList<NameValuePair>();
        valuePairs.add(getValue("sessionId", sessionId));


        valuePairs.add(getValue("endDate", endDate));
        valuePairs.add(getValue("pageNo", pageNo));
        valuePairs.add(getValue("pageSize", pageSize));
        valuePairs.add(getValue("startDate", startDate));


        // Each client field is read through CacheUtils from the inherited context, with "" passed
        // as the fallback argument.
        valuePairs.add(getValue("phone_type", CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
        valuePairs.add(getValue("net_type", CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
        valuePairs.add(getValue("system_type", CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));
        valuePairs.add(getValue("client_type", CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
        valuePairs.add(getValue("channel_sn", CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
        valuePairs.add(getValue("channel_name", CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")));
        valuePairs.add(getValue("resolution", CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
        valuePairs.add(getValue("client_version", CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));

        BaseAPI api = new GetIntegralDetailAPI(context, valuePairs);
        try {
            if (api.doPost()) {
                // The cast assumes the API yields this entity type; any other type raises
                // ClassCastException, which the catch below turns into a null return.
                GetIntegralDetailEntity entity = (GetIntegralDetailEntity) api
                        .getHandleResult();

                return entity;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
