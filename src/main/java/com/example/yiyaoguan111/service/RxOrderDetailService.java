/*
 * Loads one prescription order's details. The session token cached under StringUtil.TOKEN and the
 * order id are added first, addSign is applied, and then the cached client fields are appended.
 * Everything is posted through RxOrderDetailServiceAPI, which returns GetRxOrderDetailEntity, or
 * null. The session id comes from the cache rather than from a parameter, so the call uses
 * whichever token was stored most recently.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.RxOrderDetailServiceAPI;
import com.example.yiyaoguan111.entity.GetRxOrderDetailEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class RxOrderDetailService extends BaseService {
    /**
     * Holds the context passed to the constructor; here it is used only to read the cached token.
     */
    private Context mContext;

    public RxOrderDetailService(Context context) {
        super(context);
        mContext = context;
    }

    /**
     * 处方订单详情
     *
     * @return
     */
    public GetRxOrderDetailEntity getRxOrderDetail(String orderid) {
        List<NameValuePair> values = new ArrayList<NameValuePair>();
        // If no token is cached, sessionId is still sent, with the empty default, rather than
        // being left out.
        values.add(getValue("sessionId", CacheUtils.getString(mContext, StringUtil.TOKEN, "")));
        values.add(getValue("orderId", orderid));
        // addSign runs when the list holds only sessionId and orderId, and the client fields are
        // appended after it. Moving this call, or adding parameters before it, changes what
        // addSign receives.
        addSign(values);
        values.add(getValue("phone_type",
                CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
        values.add(getValue("net_type",
                CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
        values.add(getValue("system_type",
                CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));
        values.add(getValue("client_type",
                CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
        values.add(getValue("channel_sn",
                CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
        values.add(getValue("channel_name",
                CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")));
        values.add(getValue("resolution",
                CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
        values.add(getValue("client_version",
                CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));
        BaseAPI api = new RxOrderDetailServiceAPI(context, values);
        try {
            if (api.doPost()) {
                return (GetRxOrderDetailEntity) api.getHandleResult();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
