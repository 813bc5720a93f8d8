/*
 * Fetches one page of products for an activity. The paging values, activity id and price type are
 * combined with a store id taken from the application's current address and with the cached device
 * and client fields, then posted through HdCollectProductAPI. The parsed HdCollectProductEntity is
 * returned on success, otherwise null.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.BaseApplication;
import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.HdCollectProductAPI;
import com.example.yiyaoguan111.entity.HdCollectProductEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class HdCollectProductService extends BaseService {
    public HdCollectProductService(Context context) {
        super(context);
    }

    /**
     * All four arguments are strings forwarded unchanged; the store id is not a parameter but
     * comes from application state.
     */
    public HdCollectProductEntity getHdCollectProductEntity(String pageNo,String pageSize,String activityId,String priceType){
        // This lookup runs before the try block, so an exception thrown while reaching the store
        // id goes to the caller instead of becoming a null return.
        String storeId = BaseApplication.getInstance().getAddress().getStoreId();

        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(getValue("pageNo", pageNo));
        params.add(getValue("pageSize", pageSize));
        params.add(getValue("activityId", activityId));
        params.add(getValue("priceType", priceType));
        // The store id is added after the four caller values and before the device fields,
        // whatever value the address held.
        params.add(getValue("storeId", storeId));
        params.add(getValue("phone_type", CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
        params.add(getValue("net_type", CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
        params.add(getValue("system_type", CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));
        params.add(getValue("client_type", CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
        params.add(getValue("channel_sn", CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
        params.add(getValue("channel_name", CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")));
        params.add(getValue("resolution", CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
        params.add(getValue("client_version", CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));

        BaseAPI api = new HdCollectProductAPI(context,params);
        try {
            // Only a true result from doPost leads to the cast; a false result falls through to
            // the null return.
            if (api.doPost()) {
                return (HdCollectProductEntity) api.getHandleResult();
            }
        } catch (final Exception e) {
            e.printStackTrace();
        }

        // Null covers a failed post and any exception caught inside the try, but not failures from
        // the store id lookup above it.
        return null;
    }
}
