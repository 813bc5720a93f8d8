/*
 * Posts a session id and order id to DaiPinglunURIServiceAPI and returns the parsed
 * DaiPinglunURIServiceListEntity, or null. The two identifiers are followed by the eight device
 * and channel values read from CacheUtils with an empty default. The result is cast from
 * getHandleResult only when doPost returns true.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.DaiPinglunURIServiceAPI;
import com.example.yiyaoguan111.entity.DaiPinglunURIServiceListEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

/**
 * @ClassName DaiPinglunURIServiceService
 * 获取订单的待评论列表
 */
public class DaiPinglunURIServiceService extends BaseService{
	
	public DaiPinglunURIServiceService(Context context) {
		super(context);
	}

	public DaiPinglunURIServiceListEntity getDaiPinglunURIService(String sessionId, String orderId) {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(getValue("sessionId",sessionId));
        // Uses camel-case orderId, unlike the lower-case orderid that the confirm-order request
        // sends.
        params.add(getValue("orderId",orderId));
        params.add(getValue("phone_type", CacheUtils.getString(context,StringUtil.PHONE_TYPE, "")));
		params.add(getValue("net_type", CacheUtils.getString(context,StringUtil.NET_TYPE, "")));
		params.add(getValue("system_type", CacheUtils.getString(context,StringUtil.SYSTEM_TYPE, "")));
		params.add(getValue("client_type", CacheUtils.getString(context,StringUtil.CLIENT_TYPE, "")));
		params.add(getValue("channel_sn", CacheUtils.getString(context,StringUtil.CHANNEL_SN, "")));
		params.add(getValue("channel_name", CacheUtils.getString(context,StringUtil.CHANNEL_NAME, "")));
		params.add(getValue("resolution", CacheUtils.getString(context,StringUtil.RESOLUTION, "")));
		params.add(getValue("client_version", CacheUtils.getString(context,StringUtil.CLIENT_VERSION, "")));
		
		BaseAPI api = new DaiPinglunURIServiceAPI(context, params);
		try {
			// A false doPost skips the cast and falls through to the final null.
			if (api.doPost()) {
				return (DaiPinglunURIServiceListEntity) api.getHandleResult();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Also returned after any caught exception, which is only printed, so callers must check
		// for null before reading the list.
		return null;
		
	}

}
