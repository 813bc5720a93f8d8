/*
 * Loads the detail of one herbs order for a session and returns it as a HerbsOrderDetailEntity, or
 * null on failure. getHerbsOrderDetail builds the form parameters, posts them through
 * GetHerbsOrderDetailAPI and casts what the API handled.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.GetHerbsOrderDetailAPI;
import com.example.yiyaoguan111.entity.HerbsOrderDetailEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

/**
 * 药材订单详情
 */
public class GetHerbsOrderDetailService  extends BaseService {

	public GetHerbsOrderDetailService(Context context) {
		super(context);
	}
	
	public HerbsOrderDetailEntity getHerbsOrderDetail(String sessionid,String orderId) {
		List<NameValuePair> nvps = new ArrayList<NameValuePair>();
		// 加密用
		addSign(nvps);
		// orderId and sessionId come right after the addSign entries; the argument named sessionid
		// is sent under the key sessionId.
		nvps.add(getValue("orderId", orderId));
		nvps.add(getValue("sessionId", sessionid));		
		// These eight device and channel fields are the same set every service in this package
		// sends, read from CacheUtils with "" as the fallback.
		nvps.add(getValue("phone_type", CacheUtils.getString(context,StringUtil.PHONE_TYPE, "")));
		nvps.add(getValue("net_type",CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
		nvps.add(getValue("system_type",CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));		
		nvps.add(getValue("client_type",CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
		nvps.add(getValue("channel_sn",CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
		nvps.add(getValue("channel_name", CacheUtils.getString(context,StringUtil.CHANNEL_NAME, "")));
		nvps.add(getValue("resolution", CacheUtils.getString(context,StringUtil.RESOLUTION, "")));
		nvps.add(getValue("client_version",CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));
		BaseAPI api = new GetHerbsOrderDetailAPI(context, nvps);
		try {
			// Null comes back when doPost returns false or when anything throws, such as a
			// ClassCastException from an unexpected result type.
			if (api.doPost()) {
				return (HerbsOrderDetailEntity) api.getHandleResult();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	

}
