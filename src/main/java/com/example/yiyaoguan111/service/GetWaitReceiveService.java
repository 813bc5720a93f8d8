/*
 * Fetches one page of orders through GetWaitReceiveAPI. The session id and paging values are
 * posted along with the cached device and client fields. It returns the parsed
 * GetWaitReceiveEntity, or null on any failure. Its parameters match GetWaitPaymentService's; only
 * the API and entity types differ.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.GetWaitReceiveAPI;
import com.example.yiyaoguan111.entity.GetWaitReceiveEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class GetWaitReceiveService extends BaseService {
    public GetWaitReceiveService(Context context) {
        super(context);
    }

    /**
     * pageNo and pageSize pass through unchanged as strings, for example "2" and "20" for the
     * second page of twenty; no validation is done here.
     */
    public GetWaitReceiveEntity getGetWaitReceive(String sessionId, String pageNo, String pageSize){
        List<NameValuePair> params = new ArrayList<NameValuePair>();

        params.add(getValue("sessionId",sessionId));
        params.add(getValue("pageNo", pageNo));
        params.add(getValue("pageSize",pageSize));
        // Device and client fields follow the three caller values, each read from the cache with
        // an empty default.
        params.add(getValue("phone_type", CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
        params.add(getValue("net_type", CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
        params.add(getValue("system_type", CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));
        params.add(getValue("client_type", CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
        params.add(getValue("channel_sn", CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
        params.add(getValue("channel_name", CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")));
        params.add(getValue("resolution", CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
        params.add(getValue("client_version", CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));

        BaseAPI api = new GetWaitReceiveAPI(context, params);

        try {
            // The handled result is cast to GetWaitReceiveEntity only after doPost reports
            // success.
            if (api.doPost()) {
                return (GetWaitReceiveEntity) api.getHandleResult();
            }
        } catch (final Exception e) {
            e.printStackTrace();
        }
        // Callers receive null whenever the post fails or an exception is caught.
        return null;
    }
}
