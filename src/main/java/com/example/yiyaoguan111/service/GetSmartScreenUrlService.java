/*
 * Requests a GetSmartScreenUrlEntity for a unique key. getSmartScreenUrl builds a list from the
 * key, whatever addSign contributes, and eight cached device and channel values, then posts it
 * through GetSmartScreenUrlServiceAPI. A successful doPost yields the handled result cast to the
 * entity; a false return or any exception yields null.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.GetSmartScreenUrlServiceAPI;
import com.example.yiyaoguan111.entity.GetSmartScreenUrlEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

/**
 * 获取大屏的外呼路径Service
 * 
 * 
 */

public class GetSmartScreenUrlService extends BaseService {

	/**
	 * A second reference to the constructor's Context; the request below reads the inherited
	 * context field instead.
	 */
	private Context mContext;

	public GetSmartScreenUrlService(Context context) {
		super(context);
		mContext = context;
	}

	/**
	 * 获取大屏的外呼路径
	 * 
	 * @param uniqueKey
	 *            唯一标识
	 */
	public GetSmartScreenUrlEntity getSmartScreenUrl(String uniqueKey) {

		// 设置參数
		List<NameValuePair> params = new ArrayList<NameValuePair>();

		params.add(getValue("uniqueKey", uniqueKey));
		
		// addSign runs after uniqueKey is added but before the device fields, so it sees a list
		// holding only that one entry; moving this call changes what it works on.
		addSign(params);
		
		params.add(getValue("phone_type", CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
		params.add(getValue("net_type", CacheUtils.getString(context,StringUtil. NET_TYPE, "")));
		params.add(getValue("system_type", CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));
		params.add(getValue("client_type", CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
		params.add(getValue("channel_sn", CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
		params.add(getValue("channel_name", CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")));
		params.add(getValue("resolution", CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
		params.add(getValue("client_version", CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));

		BaseAPI baseAPI = new GetSmartScreenUrlServiceAPI(context, params);
		try {
			// The result is read only when doPost returns true; every other outcome reaches the
			// null return.
			if (baseAPI.doPost()) {

				return (GetSmartScreenUrlEntity) baseAPI.getHandleResult();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}
}
