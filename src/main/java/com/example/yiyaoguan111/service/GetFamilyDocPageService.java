/*
 * Fetches the family-doctor signing home page data by sending only the cached device and client
 * fields through GetFamilyDocPageServiceAPI. The single method builds a new pair list on every
 * call, posts it, and returns the parsed entity or null.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.GetFamilyDocPageServiceAPI;
import com.example.yiyaoguan111.entity.GetFamilyDocPageEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class GetFamilyDocPageService extends BaseService {
	/**
	 * Holds the same Context that was passed to the superclass; the method below reads the
	 * inherited context field instead.
	 */
	private Context mContext;


    public GetFamilyDocPageService(Context context) {
        super(context);
        mContext=context;
    }

    //家医签订首页
    public GetFamilyDocPageEntity getFamilyDocPage() {

        // This request has no page-specific parameters, so it carries only the eight device and
        // client fields.
        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
      
        nameValuePairs.add(getValue("phone_type", CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
        nameValuePairs.add(getValue("net_type", CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
        nameValuePairs.add(getValue("system_type", CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));
        nameValuePairs.add(getValue("client_type", CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
        nameValuePairs.add(getValue("channel_sn", CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
        nameValuePairs.add(getValue("channel_name", CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")));
        nameValuePairs.add(getValue("resolution", CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
        nameValuePairs.add(getValue("client_version", CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));
        BaseAPI api = new GetFamilyDocPageServiceAPI(context, nameValuePairs);
        
        try {
            // The cast sits inside the try, so a false result from doPost, any exception, or a
            // result that is not a GetFamilyDocPageEntity all end in the null return.
            if (api.doPost()) {
                return (GetFamilyDocPageEntity) api.getHandleResult();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
