/*
 * Fetches the cart held for a user at a store and returns it as a ValetGetCartEntity. addSign is
 * called on the list while it is still empty. The store id, user id and the client descriptor
 * fields read from CacheUtils are appended after that, and ValetGetCartServiceAPI posts the
 * result.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.ValetGetCartServiceAPI;
import com.example.yiyaoguan111.entity.ValetGetCartEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class ValetGetCartService extends BaseService {
    /**
     * Stores the constructor's Context; the method itself reads through the inherited context.
     */
    private Context mContext;

    public ValetGetCartService(Context context) {
        super(context);
        this.mContext = context;
    }

    /**
     * Neither argument is checked, so null or empty ids go to getValue unchanged. Returns null
     * when doPost reports failure or anything in the try block throws, so callers must check the
     * result.
     */
    public ValetGetCartEntity valetGetCart(String storeId, String userId) {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        // Called before any field is added, so the list is empty when addSign receives it;
        // anything that must be present at that moment has to be added above this line.
        addSign(params);
        params.add(getValue("storeId", storeId));
        params.add(getValue("userId", userId));
        params.add(getValue("phone_type", CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
        params.add(getValue("net_type", CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
        params.add(getValue("system_type", CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));
        params.add(getValue("client_type", CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
        params.add(getValue("channel_sn", CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
        params.add(getValue("channel_name", CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")));
        params.add(getValue("resolution", CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
        params.add(getValue("client_version", CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));

        BaseAPI api = new ValetGetCartServiceAPI(context, params);

        try {
            if (api.doPost()) {
                return (ValetGetCartEntity) api.getHandleResult();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
