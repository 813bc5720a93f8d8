/*
 * Offers two product requests that take different routes. getGoodList posts a page number plus the
 * cached device and client fields through GoodListAPI. getGoodInfo builds a GoodInfoParams object
 * holding only an id and sends it with doGet through GoodInfoAPI. Both return the parsed entity on
 * success and null otherwise.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.GoodInfoAPI;
import com.example.yiyaoguan111.api.GoodListAPI;
import com.example.yiyaoguan111.entity.GoodEntity;
import com.example.yiyaoguan111.entity.GoodListEntity;
import com.example.yiyaoguan111.params.GoodInfoParams;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class GoodService extends BaseService {
    public GoodService(Context context) {
        super(context);
    }

    /**
     * The page arrives as an int and is turned into text before sending.
     */
    public GoodListEntity getGoodList(int page) {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        // String concatenation turns the int into its decimal text, for example 3 becomes "3" and
        // -1 becomes "-1"; no range check is made.
        params.add(getValue("page", page + ""));

        // Device and client fields are appended after the page value, each with an empty default.
        params.add(getValue("phone_type", CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
        params.add(getValue("net_type", CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
        params.add(getValue("system_type", CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));
        params.add(getValue("client_type", CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
        params.add(getValue("channel_sn", CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
        params.add(getValue("channel_name", CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")));
        params.add(getValue("resolution", CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
        params.add(getValue("client_version", CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));

        BaseAPI api = new GoodListAPI(context, params);
        try {
            if (api.doPost()) {
                return (GoodListEntity) api.getHandleResult();
            }
        } catch (final Exception e) {
            e.printStackTrace();

        }
        return null;
    }

    /**
     * Unlike getGoodList, this request carries no cached device or client fields; only the id set
     * on GoodInfoParams is passed to the API.
     */
    public GoodEntity getGoodInfo(String id) {
        GoodInfoParams params = new GoodInfoParams();
        // The id is stored as given; a null or empty id is not rejected here.
        params.setId(id);

        BaseAPI api = new GoodInfoAPI(context, params);
        try {
            // Uses doGet rather than doPost; its boolean result gates the cast in the same way.
            if (api.doGet()) {
                return (GoodEntity) api.getHandleResult();
            }
        } catch (final Exception e) {
            e.printStackTrace();

        }
        // Null covers a failed request, any caught exception and a failed cast.
        return null;
    }
}
