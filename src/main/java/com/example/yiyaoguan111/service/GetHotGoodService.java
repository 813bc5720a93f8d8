/*
 * Fetches hot goods for one store as a GetHotGoodsEntity, or null on failure. getHotGoodsEntity
 * builds the parameters, posts them through GetHotGoodsAPI with an extra argument taken from
 * getTimeHead, and casts the handled result.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.GetHotGoodsAPI;
import com.example.yiyaoguan111.entity.GetHotGoodsEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class GetHotGoodService extends BaseService {

	public GetHotGoodService(Context context) {
		super(context);
	}
	
	public GetHotGoodsEntity getHotGoodsEntity(String storeId) {
		List<NameValuePair> nvps = new ArrayList<NameValuePair>();
		nvps.add(getValue("store_id", storeId));
		// type is always sent as the constant "1" next to store_id; callers have no way to change
		// it through this method.
		nvps.add(getValue("type", "1"));
		nvps.add(getValue("phone_type", CacheUtils.getString(context,StringUtil.PHONE_TYPE, "")));
		nvps.add(getValue("net_type",CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
		nvps.add(getValue("system_type",CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));		
		nvps.add(getValue("client_type",CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
		nvps.add(getValue("channel_sn",CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
		nvps.add(getValue("channel_name", CacheUtils.getString(context,StringUtil.CHANNEL_NAME, "")));
		nvps.add(getValue("resolution", CacheUtils.getString(context,StringUtil.RESOLUTION, "")));
		nvps.add(getValue("client_version",CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));
		BaseAPI api = new GetHotGoodsAPI(context, nvps);
		try {
			// Only this service passes getTimeHead() to doPost instead of calling the plain
			// doPost(), and getTimeHead is called afresh on each request; a false result or any
			// exception leads to null.
			if (api.doPost(getTimeHead())) {
				return (GetHotGoodsEntity) api.getHandleResult();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	

}
