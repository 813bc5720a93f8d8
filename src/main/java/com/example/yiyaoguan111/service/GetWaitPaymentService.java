/*
 * Fetches one page of orders through GetWaitPaymentAPI. The session id and paging values are
 * posted along with the cached device and client fields. It returns the parsed
 * GetWaitPaymentEntity, or null on any failure. Its parameters match GetWaitReceiveService's; only
 * the API and entity types differ.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.GetWaitPaymentAPI;
import com.example.yiyaoguan111.entity.GetWaitPaymentEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class GetWaitPaymentService extends BaseService {
    public GetWaitPaymentService(Context context) {
        super(context);
    }

    /**
     * pageNo and pageSize are sent as the strings given, for example "1" and "10"; no numeric
     * parsing or range check happens here.
     */
    public GetWaitPaymentEntity getGetWaitPayment(String sessionId, String pageNo, String pageSize){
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

        BaseAPI api = new GetWaitPaymentAPI(context, params);

        try {
            // Only a true result from doPost leads to the cast; a false result falls through to
            // the null return.
            if (api.doPost()) {
                return (GetWaitPaymentEntity) api.getHandleResult();
            }
        } catch (final Exception e) {
            e.printStackTrace();
        }
        // Null covers a failed post, any caught exception and a failed cast.
        return null;
    }
}
