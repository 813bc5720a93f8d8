/*
 * Sends a cart-unlock request for one user and returns the server's common reply. addSign is
 * applied to the empty list, and then the userId and the client descriptor fields read from
 * CacheUtils are appended. ValetUnlockCartServiceAPI posts the request.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.ValetUnlockCartServiceAPI;
import com.example.yiyaoguan111.entity.CommonEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

//解锁购物车
public class ValetUnlockCartService extends BaseService {
    private Context mContext;

    public ValetUnlockCartService(Context context) {
        super(context);
        this.mContext = context;
    }

    /**
     * Returns null if doPost reports failure or anything in the try block throws, so a caller
     * cannot tell a refused request from a network error.
     */
    public CommonEntity valetUnlockCart(String userId) {

        List<NameValuePair> params = new ArrayList<NameValuePair>();
        // Called while the list is empty; userId and the descriptors are added after it.
        addSign(params);
        params.add(getValue("userId", userId));
        // Each descriptor is read at call time, so a value stored in CacheUtils after this service
        // was created is still picked up.
        params.add(getValue("phone_type", CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
        params.add(getValue("net_type", CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
        params.add(getValue("system_type", CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));
        params.add(getValue("client_type", CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
        params.add(getValue("channel_sn", CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
        params.add(getValue("channel_name", CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")));
        params.add(getValue("resolution", CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
        params.add(getValue("client_version", CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));

        BaseAPI api = new ValetUnlockCartServiceAPI(context, params);

        try {
            if (api.doPost()) {
                return (CommonEntity) api.getHandleResult();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
