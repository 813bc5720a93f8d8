/*
 * Fetches member information for a user and returns it as a PersonInfoEntity. getHealthData fixes
 * fromType to "2" and resultType to "getMemberInfo", chooses the userId, and calls addSign on the
 * list. It then appends eight device and channel fields before PersonInfoServiceAPI posts
 * everything. Because addSign runs before the device fields are added, only the first three pairs
 * are in the list when it is called.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;
import android.text.TextUtils;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.PersonInfoServiceAPI;
import com.example.yiyaoguan111.entity.PersonInfoEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class PersonInfoService extends BaseService {
    /**
     * Holds the same Context that is passed to the superclass. In this class it is used only to
     * read the cached token.
     */
    private Context mContext;

	public PersonInfoService(Context context) {
		super(context);
        this.mContext = context;
	}

    /**
     * Returns null when doPost returns false or when any exception is caught and printed.
     */
    public PersonInfoEntity getHealthData(String measureId) { 
        PersonInfoEntity entity = null;
		List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(getValue("fromType", "2"));
        params.add(getValue("resultType", "getMemberInfo"));
        String myUserId = "";
        // 未指定时使用当前登录用户
        if (TextUtils.isEmpty(measureId)){
            myUserId = CacheUtils.getString(mContext, StringUtil.TOKEN, "");
        }
        else {
            myUserId = measureId;
        }

        params.add(getValue("userId", myUserId));

		addSign(params);

		params.add(getValue("phone_type", CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
		params.add(getValue("net_type", CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
		params.add(getValue("system_type", CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));
		params.add(getValue("client_type", CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
		params.add(getValue("channel_sn", CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
		params.add(getValue("channel_name", CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")));
		params.add(getValue("resolution", CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
		params.add(getValue("client_version", CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));

        BaseAPI api = new PersonInfoServiceAPI(context, params);
	    try {
	    	if (api.doPost()) {
		        entity = (PersonInfoEntity) api.getHandleResult();
	    	}
	    } catch (Exception e) {
	      e.printStackTrace();
	    }

		return entity;
    }
}
