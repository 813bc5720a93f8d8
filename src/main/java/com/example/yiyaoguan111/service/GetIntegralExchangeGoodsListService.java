/*
 * Fetches a page of the goods list served by GetIntegralExchangeGoodsListAPI, filtered by a
 * caller-given platform value. Paging and platform values go first in the parameter list, followed
 * by eight cached client fields; the list is posted and the handled result is cast to
 * GetIntegralExchangeGoodsListEntity. Any failure, whether a false post or an exception, gives
 * null.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.GetIntegralExchangeGoodsListAPI;
import com.example.yiyaoguan111.entity.GetIntegralExchangeGoodsListEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class GetIntegralExchangeGoodsListService extends BaseService {


    public GetIntegralExchangeGoodsListService(Context context) {
        super(context);
    }

    /**
     * platform_type is sent under the key "platform_type" exactly as passed; nothing here supplies
     * a default, so a null argument is forwarded to getValue as null.
     */
    public GetIntegralExchangeGoodsListEntity getIntegralExchangeGoodsListEntity(
            String pageNo,
            String pageSize,
            String platform_type
    ) {
        List<NameValuePair> valuePairs = new ArrayList<NameValuePair>();

        valuePairs.add(getValue("pageNo", pageNo));
        valuePairs.add(getValue("pageSize", pageSize));
        valuePairs.add(getValue("platform_type", platform_type));


        // The client fields come from CacheUtils with "" as the fallback argument, read fresh on
        // every call rather than held by this service.
        valuePairs.add(getValue("phone_type", CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
        valuePairs.add(getValue("net_type", CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
        valuePairs.add(getValue("system_type", CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));
        valuePairs.add(getValue("client_type", CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
        valuePairs.add(getValue("channel_sn", CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
        valuePairs.add(getValue("channel_name", CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")));
        valuePairs.add(getValue("resolution", CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
        valuePairs.add(getValue("client_version", CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));


        BaseAPI api = new GetIntegralExchangeGoodsListAPI(context, valuePairs);
        try {
            // Only a true result from doPost leads to reading the handled result; the post runs
            // synchronously on the calling thread.
            if (api.doPost()) {
                GetIntegralExchangeGoodsListEntity entity = (GetIntegralExchangeGoodsListEntity) api
                        .getHandleResult();

                return entity;
            }
        } catch (Exception e) {
            // The exception is printed and swallowed, so execution continues to the null return.
            e.printStackTrace();
        }
        return null;
    }
}
