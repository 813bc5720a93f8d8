/*
 * Requests one page of the list served by GetIntegralExchangeCouponListAPI, sending only paging
 * values and the cached client fields, with no session identifier. The parameter list is built,
 * posted, and the API's handled result is cast to GetIntegralExchangeCouponListEntity. Both a
 * failed post and a thrown exception end in null.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.GetIntegralExchangeCouponListAPI;
import com.example.yiyaoguan111.entity.GetIntegralExchangeCouponListEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class GetIntegralExchangeCouponListService extends BaseService {


    public GetIntegralExchangeCouponListService(Context context) {
        super(context);
    }

    /**
     * pageNo and pageSize go out as raw strings, so the caller decides numbering, for example
     * pageNo "1" with pageSize "10" asks for the first ten items.
     */
    public GetIntegralExchangeCouponListEntity getIntegralExchangeCouponListEntity(
            String pageNo,
            String pageSize
    ) {
        List<NameValuePair> valuePairs = new ArrayList<NameValuePair>();

        valuePairs.add(getValue("pageNo", pageNo));
        valuePairs.add(getValue("pageSize", pageSize));


        // These eight client fields follow the paging pair in a fixed order, the same keys and
        // order used by the other services in this package.
        valuePairs.add(getValue("phone_type", CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
        valuePairs.add(getValue("net_type", CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
        valuePairs.add(getValue("system_type", CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));
        valuePairs.add(getValue("client_type", CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
        valuePairs.add(getValue("channel_sn", CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
        valuePairs.add(getValue("channel_name", CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")));
        valuePairs.add(getValue("resolution", CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
        valuePairs.add(getValue("client_version", CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));

        BaseAPI api = new GetIntegralExchangeCouponListAPI(context, valuePairs);
        try {
            // doPost returning false skips the cast entirely and falls through to the null return
            // below.
            if (api.doPost()) {
                // A result of another type throws ClassCastException inside the try, so the caller
                // sees null rather than an exception.
                GetIntegralExchangeCouponListEntity entity = (GetIntegralExchangeCouponListEntity) api
                        .getHandleResult();

                return entity;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
