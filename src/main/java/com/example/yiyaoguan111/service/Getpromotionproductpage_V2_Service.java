/*
 * Fetches one page of products for a promotion. The promotion id and paging values are logged and
 * then posted, together with the cached device and client fields, through
 * Getpromotionproductpage_V2_API. The parsed GetPromotionProductPageEntity is returned on success,
 * otherwise null.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.Getpromotionproductpage_V2_API;
import com.example.yiyaoguan111.entity.GetPromotionProductPageEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.LOG;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class Getpromotionproductpage_V2_Service extends BaseService {
    public Getpromotionproductpage_V2_Service(Context context) {
        super(context);
    }

    /**
     * All three arguments are strings sent as given; no session id is included in this request.
     */
    public GetPromotionProductPageEntity getGetPromotionProductPageEntity(String promId, String pageNo, String pageSize) {
        List<NameValuePair> params = new ArrayList<NameValuePair>();

        params.add(getValue("promId", promId));
        params.add(getValue("pageNo", pageNo));
        params.add(getValue("pageSize", pageSize));
        // Logs the three caller values joined by newlines before the device fields are added; for
        // example, promId "12", pageNo "1" and pageSize "20" produce "12\n1\n20\n".
        LOG.i("Post请求参数：",promId+"\n"+pageNo+"\n"+pageSize+"\n");

        // Device and client fields come from the cache with an empty default and are not included
        // in the log line above.
        params.add(getValue("phone_type", CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
        params.add(getValue("net_type", CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
        params.add(getValue("system_type", CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));
        params.add(getValue("client_type", CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
        params.add(getValue("channel_sn", CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
        params.add(getValue("channel_name", CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")));
        params.add(getValue("resolution", CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
        params.add(getValue("client_version", CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));

        BaseAPI api = new Getpromotionproductpage_V2_API(context, params);

        try {
            // Only a successful post leads to the cast; otherwise execution reaches the null
            // return.
            if (api.doPost()) {
                return (GetPromotionProductPageEntity) api.getHandleResult();
            }
        } catch (final Exception e) {
            e.printStackTrace();
        }
        // Null covers a failed post as well as any caught exception, including a failed cast.
        return null;
    }
}
