/*
 * Requests a GetStartImageServiceEntity without any caller input. getStartImage sends only the
 * eight device and channel values cached through CacheUtils, posts them via
 * GetStartImageServiceAPI, and returns the cast result. It returns null when doPost returns false
 * or throws.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.GetStartImageServiceAPI;
import com.example.yiyaoguan111.entity.GetStartImageServiceEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

/**
 * 获取闪屏Serivce
 * 
 */

public class GetStartImageService extends BaseService{
	public GetStartImageService(Context context) {
		super(context);
	}
	
	/**
	 * 获取闪屏图片
	 * 
	 */
	public GetStartImageServiceEntity getStartImage() {
		// 设置參数
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		// With no arguments, the request depends entirely on what was cached earlier; any key that
		// was never cached is sent as an empty string.
		params.add(getValue("phone_type", CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
		params.add(getValue("net_type", CacheUtils.getString(context,StringUtil. NET_TYPE, "")));
		params.add(getValue("system_type", CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));
		params.add(getValue("client_type", CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
		params.add(getValue("channel_sn", CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
		params.add(getValue("channel_name", CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")));
		params.add(getValue("resolution", CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
		params.add(getValue("client_version", CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));
		BaseAPI baseAPI = new GetStartImageServiceAPI(context, params);

		try {
			if (baseAPI.doPost()) {
				// The cast expects the API's handled result to be a GetStartImageServiceEntity;
				// any other type throws ClassCastException, which the catch turns into a null
				// return.
				return (GetStartImageServiceEntity) baseAPI.getHandleResult();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
