/*
 * Starts an order for the user and store given by the caller and returns the ShopOrderInitEntity
 * the server sends back. The list goes to addSign while it is empty. It then gets storeId, the
 * userId argument under the key sessionId, shoptype and the cached client descriptors, and
 * ValetOrderInitServiceAPI posts it.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.ValetOrderInitServiceAPI;
import com.example.yiyaoguan111.entity.ShopOrderInitEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

//用户交易初始化
public class ValetOrderInitService extends BaseService {
    private Context mContext;

    public ValetOrderInitService(Context context) {
        super(context);
        this.mContext = context;
    }

    /**
     * Returns null when doPost reports failure or when anything inside the try block throws; the
     * exception is only printed.
     */
    public ShopOrderInitEntity valetOrderInit(String storeId, String userId, String shoptype) {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        // addSign sees an empty list here because every field is added after it.
        addSign(params);
        params.add(getValue("storeId", storeId));
        // userId is sent under the key sessionId, the same way the order submit request in this
        // package sends it.
        params.add(getValue("sessionId", userId));
        params.add(getValue("shoptype", shoptype));
        // Descriptor values default to empty strings when CacheUtils holds nothing for a key, so
        // every descriptor field is always present in the list.
        params.add(getValue("phone_type", CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
        params.add(getValue("net_type", CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
        params.add(getValue("system_type", CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));
        params.add(getValue("client_type", CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
        params.add(getValue("channel_sn", CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
        params.add(getValue("channel_name", CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")));
        params.add(getValue("resolution", CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
        params.add(getValue("client_version", CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));
        BaseAPI api = new ValetOrderInitServiceAPI(context, params);

        try {
            if (api.doPost()) {
                return (ShopOrderInitEntity) api.getHandleResult();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
