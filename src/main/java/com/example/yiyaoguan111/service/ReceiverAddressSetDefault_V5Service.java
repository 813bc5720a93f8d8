/*
 * Posts a session id and a receiver id, together with the cached device and client fields, through
 * ReceiverAddressSetDefaul_V5API. It returns the parsed ReceiverAddressSetDefault_V5Entity, or
 * null on any failure.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.ReceiverAddressSetDefaul_V5API;
import com.example.yiyaoguan111.entity.ReceiverAddressSetDefault_V5Entity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class ReceiverAddressSetDefault_V5Service extends BaseService{

	public ReceiverAddressSetDefault_V5Service(Context context) {
		super(context);
	}

	/**
	 * 设置默认地址
	 */
	
	public ReceiverAddressSetDefault_V5Entity getReceiverAddressSetDefault_V5Entity(String sessionId,String receiverId){
		// sessionId and receiverId are added exactly as given, with no check for null or empty
		// values, ahead of the cached client fields.
		List<NameValuePair> values = new ArrayList<NameValuePair>();
		values.add(getValue("sessionId", sessionId));
		values.add(getValue("receiverId", receiverId));
		values.add(getValue("phone_type",
				CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
		values.add(getValue("net_type",
				CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
		values.add(getValue("system_type",
				CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));
		values.add(getValue("client_type",
				CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
		values.add(getValue("channel_sn",
				CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
		values.add(getValue("channel_name",
				CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")));
		values.add(getValue("resolution",
				CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
		values.add(getValue("client_version",
				CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));
		BaseAPI api = new ReceiverAddressSetDefaul_V5API(context, values);
		try{
			// The cast relies on ReceiverAddressSetDefaul_V5API producing this entity type. A
			// mismatch throws ClassCastException, which the catch turns into a null return, just
			// like a network or parse failure.
			if (api.doPost()) {
				return (ReceiverAddressSetDefault_V5Entity) api.getHandleResult();
			}
		}catch (Exception e){
			e.printStackTrace();
		}
		return null;
	}
}
