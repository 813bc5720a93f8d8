/*
 * Posts a session id, a uuid and a product id, followed by eight cached device and channel values,
 * through DeleteCartItemURIServiceAPI. It returns the parsed DeleteCartItemURIServiceEntity or
 * null. The cast is made only after doPost reports true, and any exception is printed and turned
 * into null.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.DeleteCartItemURIServiceAPI;
import com.example.yiyaoguan111.entity.DeleteCartItemURIServiceEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

/**
 * @ClassName DeleteCartItemURIServiceService
 * @Description
 * 	删除购物车的项目
 */
public class DeleteCartItemURIServiceService extends BaseService {

	public DeleteCartItemURIServiceService(Context context) {
		super(context);
	}

	public DeleteCartItemURIServiceEntity getDeleteCartItemURIService(
			String sessionid, String uuid, String productId) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		// The session key is lower-case sessionid, while productId is camel case; the server
		// receives both spellings exactly as written.
		params.add(getValue("sessionid", sessionid));
		params.add(getValue("uuid", uuid));
		// uuid and productId are forwarded as given, with no check that either is non-empty.
		params.add(getValue("productId", productId));
		
		params.add(getValue("phone_type", CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
		params.add(getValue("net_type", CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
		params.add(getValue("system_type", CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));
		params.add(getValue("client_type", CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
		params.add(getValue("channel_sn", CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
		params.add(getValue("channel_name", CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")));
		params.add(getValue("resolution", CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
		params.add(getValue("client_version", CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));
		
		
		
		
		// The API object is built from the finished list, so any parameter added after this line
		// would not be sent.
		BaseAPI api = new DeleteCartItemURIServiceAPI(context, params);
		try {
			if (api.doPost()) {
				// A ClassCastException from this cast is caught below like any other failure.
				return (DeleteCartItemURIServiceEntity) api.getHandleResult();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Also reached when doPost returns false.
		return null;
	}

}
