/*
 * Fetches the current user's store orders page by page. getStoreInOrder first calls the inherited
 * addSign on an empty list. It then adds page, pageSize, type, the cached login token as sessionId
 * and eight cached client fields, and posts them through StoreInAllOrderServiceAPI. The parsed
 * StoreInOrderEntity is returned on success; a false result or any exception gives null.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.StoreInAllOrderServiceAPI;
import com.example.yiyaoguan111.entity.StoreInOrderEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

/** 
 * @description 用户门店订单信息列表接口
 * 
 */
public class StoreInAllOrderService extends BaseService {
	/**
	 * Holds the constructor's context so the cached token can be read.
	 */
	private Context mContext ;
	public StoreInAllOrderService(Context context) {
		super(context);
		mContext = context ;
	}

	/**
	 * 获取用户门店订单
	 */
	public StoreInOrderEntity getStoreInOrder(String page ,String pageSize ,String type) {
		List<NameValuePair> valuePairs = new ArrayList<NameValuePair>();
		// addSign is called before any parameter is added, so it works on an empty list and
		// nothing it does can depend on the paging or type values.
		addSign(valuePairs);
		valuePairs.add(getValue("page" , page));
		valuePairs.add(getValue("pageSize" , pageSize));
		valuePairs.add(getValue("type" , type));
		// The session always comes from the cached TOKEN; if no token is cached, "" is sent and
		// the request still goes out.
		valuePairs.add(getValue("sessionId" , CacheUtils.getString(mContext, StringUtil.TOKEN,"")));
		valuePairs.add(getValue("phone_type", CacheUtils.getString(context, StringUtil.PHONE_TYPE,"")));
		valuePairs.add(getValue("net_type", CacheUtils.getString(context, StringUtil.NET_TYPE,"")));
		valuePairs.add(getValue("system_type", CacheUtils.getString(context, StringUtil.SYSTEM_TYPE,"")));
		valuePairs.add(getValue("client_type", CacheUtils.getString(context, StringUtil.CLIENT_TYPE,"")));
		valuePairs.add(getValue("channel_sn", CacheUtils.getString(context, StringUtil.CHANNEL_SN,"")));
		valuePairs.add(getValue("channel_name", CacheUtils.getString(context, StringUtil.CHANNEL_NAME,"")));
		valuePairs.add(getValue("resolution", CacheUtils.getString(context, StringUtil.RESOLUTION,"")));
		valuePairs.add(getValue("client_version", CacheUtils.getString(context, StringUtil.CLIENT_VERSION,"")));
		BaseAPI api = new StoreInAllOrderServiceAPI(context,valuePairs);
		try {
			if (api.doPost()) {
				return (StoreInOrderEntity) api.getHandleResult();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
}
