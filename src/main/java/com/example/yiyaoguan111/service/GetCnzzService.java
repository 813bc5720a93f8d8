/*
 * Loads the sharing parameters for a goods item in a store, with an isO2O flag passed through as
 * text. After the three request fields and the cached device values are listed, GetCnzzServiceAPI
 * posts them through the doPost overload that takes getTimeHead(). The handled result is returned
 * as a CnzzEntity, or null on failure.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.GetCnzzServiceAPI;
import com.example.yiyaoguan111.entity.CnzzEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class GetCnzzService extends BaseService{

	private Context mContext;

	public GetCnzzService(Context context) {
		super(context);
		// The same Context given to super is also kept in mContext; the request code below reads
		// the inherited context.
		this.mContext = context;
	}

	/**
	 * 获得分享参数
	 */
	public CnzzEntity getCnzzList(String goodsId, String storeId,
			String isO2O) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(getValue("storeId", storeId));
		params.add(getValue("goodsId", goodsId));
		params.add(getValue("isO2O", isO2O));
		
		params.add(getValue("phone_type", CacheUtils.getString(
				context, StringUtil.PHONE_TYPE, "")));
		params.add(getValue("net_type", CacheUtils.getString(
				context, StringUtil.NET_TYPE, "")));
		params.add(getValue("system_type", CacheUtils.getString(
				context, StringUtil.SYSTEM_TYPE, "")));
		params.add(getValue("client_type", CacheUtils.getString(
				context, StringUtil.CLIENT_TYPE, "")));
		params.add(getValue("channel_sn", CacheUtils.getString(
				context, StringUtil.CHANNEL_SN, "")));
		params.add(getValue("channel_name", CacheUtils.getString(
				context, StringUtil.CHANNEL_NAME, "")));
		params.add(getValue("resolution", CacheUtils.getString(
				context, StringUtil.RESOLUTION, "")));
		params.add(getValue("client_version", CacheUtils.getString(
				context, StringUtil.CLIENT_VERSION, "")));

		BaseAPI api = new GetCnzzServiceAPI(context,params);
		try {
			// getTimeHead() is evaluated before the post and passed to the doPost overload; a
			// false return skips the cast and yields null.
			if (api.doPost(getTimeHead())) {
				return (CnzzEntity) api.getHandleResult();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
}
