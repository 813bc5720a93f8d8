/*
 * Sends a receiver address record (consignee, phone, area, street address, zip code, default flag
 * and receiver id) with the session id and the cached client fields as a POST through
 * ReceiverUporAddAPI. It returns the parsed ReceiverUporAddEntity, or null. The same set of
 * fields, receiverId included, is sent on every call whether the Javadoc's add or edit case
 * applies.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.ReceiverUporAddAPI;
import com.example.yiyaoguan111.entity.ReceiverUporAddEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class ReceiverUporAddService extends BaseService{

	public ReceiverUporAddService(Context context) {
		super(context);
	}

	/**
	 * 新增或修改收货地址
	 * 
	 * @return
	 */
	
	public ReceiverUporAddEntity getReceiverUporAdd(String sessionId,String consignee,String phone,
			String areaId,String address,String zipCode,String isDefault,String receiverId){
	
	// All eight caller values are added unconditionally and as strings, isDefault included, so the
	// caller is responsible for formatting them.
	List<NameValuePair> values = new ArrayList<NameValuePair>();
	values.add(getValue("sessionId", sessionId));
	values.add(getValue("consignee", consignee));
	values.add(getValue("phone", phone));
	values.add(getValue("areaId", areaId));
	values.add(getValue("address", address));
	values.add(getValue("zipCode", zipCode));
	values.add(getValue("isDefault", isDefault));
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
	BaseAPI api = new ReceiverUporAddAPI(context, values);
	try{
		// Either a false result from doPost or any thrown exception ends in null; nothing is
		// retried.
		if (api.doPost()) {
			return (ReceiverUporAddEntity) api.getHandleResult();
		}
	}catch (	Exception e){
		e.printStackTrace();
	}
	return null;
	}
}
