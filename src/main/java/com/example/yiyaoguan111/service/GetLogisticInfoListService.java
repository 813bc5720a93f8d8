/*
 * Retrieves logistic information for a return order by posting its number through
 * GetLogisticInfoServiceAPI. The method adds returnOrderNo, then calls addSign, then appends eight
 * cached client fields, posts the list and casts the handled result to GetLogisticInfoListEntity.
 * A failed post or any exception yields null.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.GetLogisticInfoServiceAPI;
import com.example.yiyaoguan111.entity.GetLogisticInfoListEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class GetLogisticInfoListService extends BaseService {

    /**
     * Holds the same Context reference that the constructor also passes to the base class.
     */
    private Context mContext;

    public GetLogisticInfoListService(Context context) {
        super(context);
        mContext = context;
    }

    /**
     * returnOrderNo is forwarded unchanged; a null or blank value is not rejected here.
     */
    public GetLogisticInfoListEntity getLogisticInfo(String returnOrderNo) {

        List<NameValuePair> valuePairs = new ArrayList<NameValuePair>();
        valuePairs.add(getValue("returnOrderNo", returnOrderNo));
        // addSign runs when the list holds only returnOrderNo, so whatever it does sees that entry
        // and none of the client fields appended after it; moving this call would change what it
        // receives.
        addSign(valuePairs);
        valuePairs.add(getValue("phone_type", CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
        valuePairs.add(getValue("net_type", CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
        valuePairs.add(getValue("system_type", CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));
        valuePairs.add(getValue("client_type", CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
        valuePairs.add(getValue("channel_sn", CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
        valuePairs.add(getValue("channel_name", CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")));
        valuePairs.add(getValue("resolution", CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
        valuePairs.add(getValue("client_version", CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));


        BaseAPI api = new GetLogisticInfoServiceAPI(context, valuePairs);
        try {
            // Only a true doPost leads to the cast; false falls through to null.
            if (api.doPost()) {
                GetLogisticInfoListEntity entity = (GetLogisticInfoListEntity) api
                        .getHandleResult();

                return entity;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
