/*
 * Places an order for a plan at a store and returns the server's order-save reply. getHealthData
 * fixes the delivery and source codes and derives the payment method from shoptype. It takes the
 * session from the argument, or from the cached token when the argument is empty, and appends the
 * client fields from the cache. It then posts through SubmitShopOrderServiceAPI and casts the
 * reply to OrderSave_V3Entity. A false post or any exception gives null.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;
import android.text.TextUtils;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.SubmitShopOrderServiceAPI;
import com.example.yiyaoguan111.entity.OrderSave_V3Entity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class SubmitShopOrderService extends BaseService {

    private Context mContext;

    public SubmitShopOrderService(Context context) {
        super(context);
        mContext = context;
    }

    /**
     * Only shoptype and sessionId are transformed before sending; plan_id and storeId go out
     * exactly as given.
     */
    public OrderSave_V3Entity getHealthData(String plan_id,
                                    String storeId,String shoptype,String sessionId) {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        // deliveryId "5" and source "3" are fixed for every call, so no caller can choose them.
        params.add(getValue("deliveryId", "5"));
        // Only the exact string "1" selects payment method "1"; any other shoptype, such as "2",
        // null or " 1", selects "4". The literal is the receiver of equals, so a null shoptype
        // does not throw.
        params.add(getValue("paymentmethodId", "1".equals(shoptype)?"1":"4"));
        params.add(getValue("shoptype", shoptype));
        params.add(getValue("source", "3"));
        params.add(getValue("storeId", storeId));
        params.add(getValue("plan_id", plan_id));
        // TextUtils.isEmpty is true for null and for "", so both fall back to the cached token.
        // Any non-empty sessionId is used as is, even a single space.
        params.add(getValue("sessionId", TextUtils.isEmpty(sessionId)?
                CacheUtils.getString(mContext, StringUtil.TOKEN, "") : sessionId));
        params.add(getValue("phone_type",
                CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
        params.add(getValue("net_type",
                CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
        params.add(getValue("system_type",
                CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));
        params.add(getValue("client_type",
                CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
        params.add(getValue("channel_sn",
                CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
        params.add(getValue("channel_name",
                CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")));
        params.add(getValue("resolution",
                CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
        params.add(getValue("client_version",
                CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));

        BaseAPI api = new SubmitShopOrderServiceAPI(context, params);
        try {
            if (api.doPost()) {
                return (OrderSave_V3Entity) api.getHandleResult();
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}
