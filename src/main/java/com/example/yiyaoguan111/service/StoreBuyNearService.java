/*
 * Searches for stores near a position, one page at a time. getStoreBuyNear adds longitude,
 * latitude, pageNo and pageSize, then runs the inherited addSign step, then adds eight cached
 * client fields. It posts them through StoreByNearAPI and returns the parsed StoreByNearEntity, or
 * null on failure.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.StoreByNearAPI;
import com.example.yiyaoguan111.entity.StoreByNearEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

/** 
 * @description 门店搜索接口
 * 
 */
public class StoreBuyNearService extends BaseService {

	public StoreBuyNearService(Context context) {
		super(context);
	}

	/**
	 * Coordinates and paging values are strings and are added exactly as given; no parsing or
	 * range check happens here, so pageNo "1" and pageSize "10" go in unchanged.
	 */
	public StoreByNearEntity getStoreBuyNear(String longitude, String latitude,
			String pageNo, String pageSize) {
		List<NameValuePair> valuePairs = new ArrayList<NameValuePair>();
		valuePairs.add(getValue("longitude", longitude));
		valuePairs.add(getValue("latitude", latitude));
		valuePairs.add(getValue("pageNo", pageNo));
		valuePairs.add(getValue("pageSize", pageSize));
		// addSign runs after the four query parameters and before the client fields, so it sees
		// the list in that state; moving it changes both what it sees and the order of the
		// entries.
		addSign(valuePairs);
		valuePairs.add(getValue("phone_type", CacheUtils.getString(context, StringUtil.PHONE_TYPE,"")));
		valuePairs.add(getValue("net_type", CacheUtils.getString(context, StringUtil.NET_TYPE,"")));
		valuePairs.add(getValue("system_type", CacheUtils.getString(context, StringUtil.SYSTEM_TYPE,"")));
		valuePairs.add(getValue("client_type", CacheUtils.getString(context, StringUtil.CLIENT_TYPE,"")));
		valuePairs.add(getValue("channel_sn", CacheUtils.getString(context, StringUtil.CHANNEL_SN,"")));
		valuePairs.add(getValue("channel_name", CacheUtils.getString(context, StringUtil.CHANNEL_NAME,"")));
		valuePairs.add(getValue("resolution", CacheUtils.getString(context, StringUtil.RESOLUTION,"")));
		valuePairs.add(getValue("client_version", CacheUtils.getString(context, StringUtil.CLIENT_VERSION,"")));
		BaseAPI api = new StoreByNearAPI(context, valuePairs);
		try {
			if (api.doPost()) {
				return (StoreByNearEntity) api.getHandleResult();
			}
		} catch (Exception e) {
			// Exceptions are printed and swallowed, so null is the only failure signal.
			e.printStackTrace();
		}
		return null;
	}
}
