/*
 * Queries the status of a doctor. The user id is passed to the GetDocStatusServiceAPI constructor
 * and, when not empty, is also added as the user_id parameter after addSign; the cached device
 * values follow. The method returns a CommonEntity when doPost succeeds, and null when it fails or
 * throws.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;
import android.text.TextUtils;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.GetDocStatusServiceAPI;
import com.example.yiyaoguan111.entity.CommonEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class GetDocStatusService extends BaseService {

	private Context mContext;

	public GetDocStatusService(Context context) {
		super(context);
		this.mContext = context;
	}

	/**
	 * 获取医生状态
	 */
	public CommonEntity getDocStatus(String userId) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		addSign(params);
		// TextUtils.isEmpty is true for null and for "", so either value leaves user_id out of the
		// request instead of sending it blank.
		if (!TextUtils.isEmpty(userId)) {
			params.add(getValue("user_id", userId));
		}
		
		params.add(getValue("phone_type", CacheUtils.getString(
				context, StringUtil.PHONE_TYPE, "")));
		params.add(getValue("net_type", CacheUtils.getString(
				context, StringUtil.NET_TYPE, "")));
		params.add(getValue("system_type", CacheUtils.getString(
				context, StringUtil.SYSTEM_TYPE, "")));
		params.add(getValue("client_type", CacheUtils.getString(
				context, StringUtil.CLIENT_TYPE, "")));
		params.add(getValue("channel_sn", CacheUtils.getString(
				context, StringUtil.CHANNEL_SN, "")));
		params.add(getValue("channel_name", CacheUtils.getString(
				context, StringUtil.CHANNEL_NAME, "")));
		params.add(getValue("resolution", CacheUtils.getString(
				context, StringUtil.RESOLUTION, "")));
		params.add(getValue("client_version", CacheUtils.getString(
				context, StringUtil.CLIENT_VERSION, "")));

		// userId is passed here unchecked, so the constructor can receive null or an empty string
		// even when the parameter was skipped.
		BaseAPI api = new GetDocStatusServiceAPI(context, userId,params);
		try {
			if (api.doPost()) {
				return (CommonEntity) api.getHandleResult();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

}
