/*
 * Asks the server for the completion result of one order and returns it as a
 * ValetorderPayOkEntity. getHealthData applies addSign to the empty list and then adds only the
 * orderId and the cached client descriptors. The request is posted through
 * ValetOrderPayOkServiceAPI.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.ValetOrderPayOkServiceAPI;
import com.example.yiyaoguan111.entity.ValetorderPayOkEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

//用户交易完成
public class ValetOrderPayOkService extends BaseService {
    private Context mContext;

    public ValetOrderPayOkService(Context context) {
        super(context);
        this.mContext = context;
    }

    /**
     * orderId is not checked, so a null or empty id still produces a request. Returns null on a
     * false doPost result or on any exception inside the try block.
     */
    public ValetorderPayOkEntity getHealthData(String orderId) {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        // Runs before orderId is added, so the list is empty when addSign gets it.
        addSign(params);
        params.add(getValue("orderId", orderId));
        params.add(getValue("phone_type", CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
        params.add(getValue("net_type", CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
        params.add(getValue("system_type", CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));
        params.add(getValue("client_type", CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
        params.add(getValue("channel_sn", CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
        params.add(getValue("channel_name", CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")));
        params.add(getValue("resolution", CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
        params.add(getValue("client_version", CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));

        BaseAPI api = new ValetOrderPayOkServiceAPI(context, params);

        try {
            if (api.doPost()) {
                return (ValetorderPayOkEntity) api.getHandleResult();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
