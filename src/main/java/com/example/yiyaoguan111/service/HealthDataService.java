/*
 * Requests a user's full health-record results. getHealthData sends the cached record id, the
 * cached token as userId, fixed fromType "2" and resultType "getAllResult", and the usual eight
 * client fields. It then posts them through HealthaDataServiceAPI with the header from
 * getTimeHead. The result is cast to HealthDataEntity, and a false post or any exception returns
 * null. The method takes no arguments, so the record and user it targets depend entirely on values
 * cached earlier under "USER_RECORD_ID" and StringUtil.TOKEN.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.HealthaDataServiceAPI;
import com.example.yiyaoguan111.entity.HealthDataEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class HealthDataService extends BaseService {
	/**
	 * Set from the constructor argument. The record id and token reads go through this field,
	 * while the client fields use the inherited context.
	 */
	private Context mContext;

	public HealthDataService(Context context) {
		super(context);
		this.mContext = context;
	}

	public HealthDataEntity getHealthData() {
		List<NameValuePair> params = new ArrayList<NameValuePair>();

		params.add(getValue("fromType", "2"));
		params.add(getValue("recordId",
				CacheUtils.getString(mContext, "USER_RECORD_ID", "")));
		params.add(getValue("resultType", "getAllResult"));
		params.add(getValue("userId",
				CacheUtils.getString(mContext, StringUtil.TOKEN, "")));
		params.add(getValue("phone_type",
				CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
		params.add(getValue("net_type",
				CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
		params.add(getValue("system_type",
				CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));
		params.add(getValue("client_type",
				CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
		params.add(getValue("channel_sn",
				CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
		params.add(getValue("channel_name",
				CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")));
		params.add(getValue("resolution",
				CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
		params.add(getValue("client_version",
				CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));

		BaseAPI api = new HealthaDataServiceAPI(context, params);
		try {
			if (api.doPost(getTimeHead())) {
				return (HealthDataEntity) api.getHandleResult();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
