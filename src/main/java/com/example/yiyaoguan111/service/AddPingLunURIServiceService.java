/*
 * Posts a review through AddPingLunURIServiceAPI: four score fields, the text, the session,
 * product and order ids, and the cached device and channel fields. It returns the parsed
 * AddPingLunURIServiceEntity, or null when the post reports failure or throws.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.AddPingLunURIServiceAPI;
import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.entity.AddPingLunURIServiceEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class AddPingLunURIServiceService extends BaseService {

	public AddPingLunURIServiceService(Context context) {
		super(context);
	}
	
	public AddPingLunURIServiceEntity getAddPingLunURIService(String score,String score1, String score2,
			String score3, String con, String sessionid, String productid,
			String orderid) {
		AddPingLunURIServiceEntity data = null;
		List<NameValuePair> values = new ArrayList<NameValuePair>();
		values.add(getValue("score", score));
		values.add(getValue("score1", score1));
		values.add(getValue("score2", score2));
		values.add(getValue("score3", score3));
		// The parameter con is sent under the key "content".
		values.add(getValue("content", con));
		// These id keys are all lowercase ("sessionid", "productid", "orderid"), unlike the
		// "sessionId" key used by several sibling services.
		values.add(getValue("sessionid", sessionid));
		values.add(getValue("productid", productid));
		values.add(getValue("orderid", orderid));
		
		// The cached values default to "" when nothing is stored under their keys.
		values.add(getValue("phone_type",CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
		values.add(getValue("net_type",CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
		values.add(getValue("system_type",CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));
		values.add(getValue("client_type",CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
		values.add(getValue("channel_sn",CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
		values.add(getValue("channel_name",CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")));
		values.add(getValue("resolution",CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
		values.add(getValue("client_version",CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));
		
		BaseAPI api = new AddPingLunURIServiceAPI(context, values);
		try {
			// Plain doPost with no time header, so getTimeHead is not involved here.
			if (api.doPost()) {
				data = (AddPingLunURIServiceEntity) api.getHandleResult();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return data;
	}
}
