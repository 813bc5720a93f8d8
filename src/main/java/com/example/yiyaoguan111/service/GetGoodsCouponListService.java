/*
 * Requests the coupon list for one product. The request combines the caller's product number and
 * O2O flag with a fixed platform type, the cached token and the eight device fields. Unlike most
 * sibling services it sends them with doGet and passes the time header from getTimeHead. Each call
 * builds a new list and returns the parsed entity, or null on any failure.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.GetGoodsCouponListServiceAPI;
import com.example.yiyaoguan111.entity.GetGoodsCouponListEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class GetGoodsCouponListService  extends BaseService {
	/**
	 * Only the token lookup reads this field; the device fields use the inherited context field.
	 */
	private Context mContext;

    public GetGoodsCouponListService(Context context) {
        super(context);
        mContext=context;
    }

    /**
     * 商品下的优惠卷列表
     */
    public GetGoodsCouponListEntity  getCouponList(String goodsNo,String isO2O) {
        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
        nameValuePairs.add(getValue("goodsNo", goodsNo));
        nameValuePairs.add(getValue("isO2O", isO2O));
        // This is always the literal "app", and the caller cannot change it.
        nameValuePairs.add(getValue("platFormType", "app"));
        // The token cached under StringUtil.TOKEN is sent under the name userId; if nothing is
        // cached, the empty default is sent.
        nameValuePairs.add(getValue("userId", CacheUtils.getString(mContext, StringUtil.TOKEN, "")));
        nameValuePairs.add(getValue("phone_type", CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
        nameValuePairs.add(getValue("net_type", CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
        nameValuePairs.add(getValue("system_type", CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));
        nameValuePairs.add(getValue("client_type", CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
        nameValuePairs.add(getValue("channel_sn", CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
        nameValuePairs.add(getValue("channel_name", CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")));
        nameValuePairs.add(getValue("resolution", CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
        nameValuePairs.add(getValue("client_version", CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));
        BaseAPI api = new GetGoodsCouponListServiceAPI(context, nameValuePairs);
        try {
            // A false result from doGet, a thrown exception or a failed cast all lead to null, so
            // callers must check for null.
            if (api.doGet(getTimeHead())) {
                return (GetGoodsCouponListEntity) api.getHandleResult();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
