/*
 * Sets the checked state of cart items on the server. Goods numbers, remote ids, a flag, a store
 * id and an O2O marker go out together with the session id under userId, platformType "app" and
 * the eight cached client fields. The POST carries the sign and timestamp headers from
 * getTimeHead, and the reply is returned as the shared CommonEntity, or null on failure.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.CheckedCartItemURIServiceAPI;
import com.example.yiyaoguan111.entity.CommonEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class CheckedCartItemURIServiceService extends BaseService{

	public CheckedCartItemURIServiceService(Context context) {
		super(context);
	}
	public CommonEntity getCheckedCartItemURIService(String sessionid,String goodsNo,String remoteIds,String flag,String storeId,String isO2O){
		
		List<NameValuePair> pairs = new ArrayList<NameValuePair>();
		pairs.add(getValue("userId", sessionid));
		// The goodsNo argument is sent under the plural name goodsNos.
		pairs.add(getValue("goodsNos", goodsNo));
		pairs.add(getValue("remoteIds", remoteIds));
		// flag, storeId and isO2O are passed through unchanged; this method does not check their
		// values.
		pairs.add(getValue("flag", flag));
		pairs.add(getValue("platformType", "app"));
		pairs.add(getValue("storeId", storeId));
		pairs.add(getValue("isO2O", isO2O));
		pairs.add(getValue("phone_type", CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
		pairs.add(getValue("net_type", CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
		pairs.add(getValue("system_type", CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));
		pairs.add(getValue("client_type", CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
		pairs.add(getValue("channel_sn", CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
		pairs.add(getValue("channel_name", CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")));
		pairs.add(getValue("resolution", CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
		pairs.add(getValue("client_version", CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));
		BaseAPI api = new CheckedCartItemURIServiceAPI(context, pairs);
		CommonEntity entity = null;
		try {
			if (api.doPost(getTimeHead())) {
				entity = (CommonEntity) api.getHandleResult();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return entity;
	}

}
