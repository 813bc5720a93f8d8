/*
 * Looks up the goods linked to one coupon. It adds the coupon id and the cached token as
 * sessionId, then calls addSign on the list. It then appends the eight device fields, sends
 * everything through GetGoodsInfoByCouponServiceAPI, and returns the parsed entity or null.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.GetGoodsInfoByCouponServiceAPI;
import com.example.yiyaoguan111.entity.GetGoodsByCouponEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class GetGoodsInfoByCouponService extends BaseService {
	private Context mContext;

    public GetGoodsInfoByCouponService(Context context) {
        super(context);
        mContext=context;
    }
    
    /**
     * Needs a cached token for the sessionId field; without one, the empty default is sent in its
     * place.
     */
    public GetGoodsByCouponEntity getGoodsInfo(String couponId) {
        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
        nameValuePairs.add(getValue("couponId", couponId));
        nameValuePairs.add(getValue("sessionId", CacheUtils.getString(mContext, StringUtil.TOKEN, "")));
        // When addSign runs, the list holds only couponId and sessionId; the device fields are
        // appended afterwards. Moving lines across this call changes what the list contains at the
        // moment it runs.
        addSign(nameValuePairs);
        nameValuePairs.add(getValue("phone_type", CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
        nameValuePairs.add(getValue("net_type", CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
        nameValuePairs.add(getValue("system_type", CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));
        nameValuePairs.add(getValue("client_type", CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
        nameValuePairs.add(getValue("channel_sn", CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
        nameValuePairs.add(getValue("channel_name", CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")));
        nameValuePairs.add(getValue("resolution", CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
        nameValuePairs.add(getValue("client_version", CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));
        BaseAPI api = new GetGoodsInfoByCouponServiceAPI(context, nameValuePairs);
        try {
            // A false doPost, an exception or a failed cast all return null.
            if (api.doPost()) {
                return (GetGoodsByCouponEntity) api.getHandleResult();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
