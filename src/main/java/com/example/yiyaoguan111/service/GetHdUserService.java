/*
 * Queries a user record by name, posting the caller's name plus the eight cached device fields
 * through GetHdUserServiceAPI. There is no token, signing step or time header. The response is
 * cast to HdUserEntity, and null comes back whenever the post fails.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.GetHdUserServiceAPI;
import com.example.yiyaoguan111.entity.HdUserEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class GetHdUserService extends BaseService {
	/**
	 * Holds the same Context as the superclass; getHdUser reads the inherited context field
	 * instead.
	 */
	private Context mContext;

    public GetHdUserService(Context context) {
        super(context);
        mContext=context;
    }
    

    public HdUserEntity getHdUser(String name) {

        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
        // The name is passed through unchanged, and null or empty input is not checked here.
        nameValuePairs.add(getValue("name", name));
        nameValuePairs.add(getValue("phone_type", CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
        nameValuePairs.add(getValue("net_type", CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
        nameValuePairs.add(getValue("system_type", CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));
        nameValuePairs.add(getValue("client_type", CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
        nameValuePairs.add(getValue("channel_sn", CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
        nameValuePairs.add(getValue("channel_name", CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")));
        nameValuePairs.add(getValue("resolution", CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
        nameValuePairs.add(getValue("client_version", CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));
        BaseAPI api = new GetHdUserServiceAPI(context, nameValuePairs);
        try {
            // A false result, an exception or a failed cast all return null.
            if (api.doPost()) {
                return (HdUserEntity) api.getHandleResult();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
