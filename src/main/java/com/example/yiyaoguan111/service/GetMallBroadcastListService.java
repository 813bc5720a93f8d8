/*
 * Loads one page of the mall broadcast list through GetMallBroadcastListAPI. Paging values and
 * eight cached client fields are collected, posted, and the handled result is cast to
 * GetMallBroadcastListEntity, with null returned on any failure.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.GetMallBroadcastListAPI;
import com.example.yiyaoguan111.entity.GetMallBroadcastListEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

/**
 * 
 *  获取商城广播列表
 */
public class GetMallBroadcastListService extends BaseService {
	
	
	public GetMallBroadcastListService(Context context) {
		super(context);
	}

	/**
	 * No session is sent, so this call needs only paging values; pageNo and pageSize are passed as
	 * strings with no validation.
	 */
	public GetMallBroadcastListEntity getMallBroadcastListEntity(
			String pageNo,
			String pageSize
			){
		List<NameValuePair> valuePairs = new ArrayList<NameValuePair>();
		
		valuePairs.add(getValue("pageNo", pageNo));
		valuePairs.add(getValue("pageSize", pageSize));
		
		// The eight client fields are read from CacheUtils on every call, each with "" as the
		// fallback argument.
		valuePairs.add(getValue("phone_type", CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
		valuePairs.add(getValue("net_type", CacheUtils.getString(context,  StringUtil.NET_TYPE, "")));
		valuePairs.add(getValue("system_type", CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));
		valuePairs.add(getValue("client_type", CacheUtils.getString(context,  StringUtil.CLIENT_TYPE, "")));
		valuePairs.add(getValue("channel_sn", CacheUtils.getString(context,  StringUtil.CHANNEL_SN, "")));
		valuePairs.add(getValue("channel_name", CacheUtils.getString(context,  StringUtil.CHANNEL_NAME, "")));
		valuePairs.add(getValue("resolution", CacheUtils.getString(context,  StringUtil.RESOLUTION, "")));
		valuePairs.add(getValue("client_version", CacheUtils.getString(context,  StringUtil.CLIENT_VERSION, "")));
		
		 BaseAPI api = new GetMallBroadcastListAPI(context,valuePairs);
		  try {
		   // doPost runs on the calling thread; a false result skips the cast.
		   if (api.doPost()) {
			   GetMallBroadcastListEntity entity = (GetMallBroadcastListEntity) api 
		     .getHandleResult();
			   
		    return entity;
		   }
		  } catch (Exception e) {
		   // Exceptions, including a ClassCastException from an unexpected result type, are
		   // printed and end in null.
		   e.printStackTrace();
		  }
		  return null;
	}
}
