/*
 * Posts a cart change for one product, with platformType fixed to "app" and the cached client
 * details, to the AlterCartURIServiceAPI endpoint. It returns the parsed CommonEntity, or null on
 * failure.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.AlterCartURIServiceAPI;
import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.entity.CommonEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class AlterCartURIServiceService extends BaseService {

	public AlterCartURIServiceService(Context context) {
		super(context);
	}

	/**
	 * The caller's values are renamed on the way out: sessionid is sent as userId, productid as
	 * goodsNo and store_id as storeId. count, flag and isO2O pass through unchanged.
	 */
	public CommonEntity getAlterCartURIService(String sessionid, String productid, String flag, String isO2O, String count,String store_id) {
		List<NameValuePair> lis = new ArrayList<NameValuePair>();
		lis.add(getValue("count",count));
		lis.add(getValue("flag",flag));
		lis.add(getValue("isO2O",isO2O));
		lis.add(getValue("goodsNo",productid));
		lis.add(getValue("platformType","app"));
		lis.add(getValue("storeId",store_id));
		lis.add(getValue("userId",sessionid));
		lis.add(getValue("phone_type", CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
		lis.add(getValue("net_type", CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
		lis.add(getValue("system_type", CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));
		lis.add(getValue("client_type", CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
		lis.add(getValue("channel_sn", CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
		lis.add(getValue("channel_name", CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")));
		lis.add(getValue("resolution", CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
		lis.add(getValue("client_version", CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));
		BaseAPI API = new AlterCartURIServiceAPI(context, lis);
		try {
			// The post uses the getTimeHead header. Any exception is printed and swallowed, so a
			// null result covers both a failed post and an error.
			if (API.doPost(getTimeHead())) {
				return (CommonEntity) API.getHandleResult();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
