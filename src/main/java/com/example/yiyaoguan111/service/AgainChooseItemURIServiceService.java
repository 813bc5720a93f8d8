/*
 * Posts an order id and a store id, with platformType fixed to "app" and the cached client
 * details, to the AgainChooseItemURIServiceAPI endpoint. It returns the parsed CommonEntity, or
 * null on failure.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.AgainChooseItemURIServiceAPI;
import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.entity.CommonEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class AgainChooseItemURIServiceService extends BaseService {

	public AgainChooseItemURIServiceService(Context context) {
		super(context);
	}

	/**
	 * orderid and storeid are sent unchanged as orderId and storeId. Every client field falls back
	 * to "" when nothing is cached under its key.
	 */
	public CommonEntity getAgainChooseItemURIService(String orderid, String storeid) {
		List<NameValuePair> lis = new ArrayList<NameValuePair>();
		lis.add(getValue("orderId",orderid));
		lis.add(getValue("platformType","app"));
		lis.add(getValue("storeId",storeid));
		lis.add(getValue("phone_type", CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
		lis.add(getValue("net_type", CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
		lis.add(getValue("system_type", CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));
		lis.add(getValue("client_type", CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
		lis.add(getValue("channel_sn", CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
		lis.add(getValue("channel_name", CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")));
		lis.add(getValue("resolution", CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
		lis.add(getValue("client_version", CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));
		BaseAPI API = new AgainChooseItemURIServiceAPI(context, lis);
		try {
			// The post carries the getTimeHead header. A false result or any exception, which is
			// printed, leads to null.
			if (API.doPost(getTimeHead())) {
				return (CommonEntity) API.getHandleResult();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
