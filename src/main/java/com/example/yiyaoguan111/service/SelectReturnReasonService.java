/*
 * Loads the return reasons for an order by posting the session id, order id, return type and
 * cached device fields through SelectReturnReasonAPI. It returns the parsed
 * SelectReturnReasonEntity, or null when the post fails or throws.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.SelectReturnReasonAPI;
import com.example.yiyaoguan111.entity.SelectReturnReasonEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

/**
 * 退货原因接口
 */

public class SelectReturnReasonService extends BaseService {

    public SelectReturnReasonService(Context ctx) {
        super(ctx);
    }


    /**
     * sno is sent as sessionId, and all three arguments go out unchanged. No addSign call is made.
     */
    public SelectReturnReasonEntity getSelectReturnReason(String sno, String orderId, String returnType) {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(getValue("sessionId", sno));
        params.add(getValue("orderId", orderId));
        params.add(getValue("returnType", returnType));
        params.add(getValue("phone_type", CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
        params.add(getValue("net_type", CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
        params.add(getValue("system_type", CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));
        params.add(getValue("client_type", CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
        params.add(getValue("channel_sn", CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
        params.add(getValue("channel_name", CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")));
        params.add(getValue("resolution", CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
        params.add(getValue("client_version", CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));
        BaseAPI api = new SelectReturnReasonAPI(context,params);

        try {
            // This post passes the result of getTimeHead(), which is evaluated once per call just
            // before the request, instead of using the no-argument doPost.
            if(api.doPost(getTimeHead())){
                return (SelectReturnReasonEntity) api.getHandleResult();
            }
        } catch (Exception e) {
            // Exceptions from the post or the cast yield null.
            e.printStackTrace();
        }
        return null;
    }
}
