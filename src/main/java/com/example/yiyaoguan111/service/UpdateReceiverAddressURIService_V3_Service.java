/*
 * Sends a receiver address record, keyed by id, for a session and returns the reply as
 * UpdateReceiverAddressURIService_V3_Entity. The method copies its eleven string arguments into
 * form pairs in argument order and adds the eight cached client fields. It then posts them through
 * UpdateReceiverAddressURIService_V3_API. A false post or any exception gives null.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.UpdateReceiverAddressURIService_V3_API;
import com.example.yiyaoguan111.entity.UpdateReceiverAddressURIService_V3_Entity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class UpdateReceiverAddressURIService_V3_Service extends BaseService {

	public UpdateReceiverAddressURIService_V3_Service(Context context) {
		super(context);
	}
	/**
	 * All eleven parameters are Strings sent as given, so coordinates, the default flag and the
	 * city code must already be text. Two swapped arguments still compile and send the wrong
	 * values.
	 */
	public UpdateReceiverAddressURIService_V3_Entity getUpdateReceiverAddressURIService_V3_Entity
	(String id,String sessionid,String mobile,
	   String zipCode,String receiver, String citycode,
	   String longitude, String latitude, String locationaddress,
	   String address,String isDefault){
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(getValue("id",id));
		// The session key here is spelled sessionid in lower case, not sessionId as in the other
		// services shown, and the server receives exactly this name.
		params.add(getValue("sessionid",sessionid));
		params.add(getValue("mobile",mobile));
		params.add(getValue("zipCode",zipCode));
		params.add(getValue("receiver",receiver));
		params.add(getValue("citycode",citycode));
		params.add(getValue("longitude",longitude));
		params.add(getValue("latitude",latitude));
		// The argument locationaddress is sent under the camel-case key locationAddress.
		params.add(getValue("locationAddress",locationaddress));
		params.add(getValue("address",address));
		params.add(getValue("isDefault",isDefault));
		params.add(getValue("phone_type",CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
		params.add(getValue("net_type",CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
		params.add(getValue("system_type",CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, ""))); 
		params.add(getValue("client_type",CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
		params.add(getValue("channel_sn",CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
		params.add(getValue("channel_name",CacheUtils.getString(context, StringUtil.CHANNEL_NAME, ""))); 
		params.add(getValue("resolution",CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
		params.add(getValue("client_version",CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));
		
		BaseAPI api = new UpdateReceiverAddressURIService_V3_API(context, params);
		try {
			if(api.doPost()){
				// Only a true doPost reaches this cast, and a ClassCastException from it is caught
				// below and turned into null.
				return (UpdateReceiverAddressURIService_V3_Entity) api.getHandleResult();
			}
			return null;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
}
