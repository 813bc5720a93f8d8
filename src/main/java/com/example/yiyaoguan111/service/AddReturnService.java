/*
 * Creates a return or after-sales request for an order. The order, the service type, the content,
 * the products value and up to four image values are posted with the session and the cached client
 * description through AddReturnAPI. The parsed AddReturnEntity is returned on success and null on
 * any failure.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.AddReturnAPI;
import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.entity.AddReturnEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class AddReturnService extends BaseService {

	public AddReturnService(Context context) {
		super(context);
	}
	
	/**
	 * Each of img1 through img4 is always added under its fixed key, whether or not the caller has
	 * anything for that slot. The products argument is sent as one string, and its format is
	 * decided by the caller.
	 */
	public AddReturnEntity getAddReturn(String sessionId,String orderId,String serviceType,String content,
			String products,String img1,String img2,String img3,String img4) {
		List<NameValuePair> lists = new ArrayList<NameValuePair>();
		lists.add(getValue("sessionId", sessionId));
		lists.add(getValue("orderId", orderId));
		lists.add(getValue("serviceType", serviceType));
		lists.add(getValue("content", content));
		lists.add(getValue("products", products));
		lists.add(getValue("img1", img1));
		lists.add(getValue("img2", img2));
		lists.add(getValue("img3", img3));
		lists.add(getValue("img4", img4));
		// The cached client-info values default to an empty string, so these eight pairs are
		// present even on a fresh install.
		lists.add(getValue("phone_type",CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
		lists.add(getValue("net_type",CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
		lists.add(getValue("system_type",CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));
		lists.add(getValue("client_type",CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
		lists.add(getValue("channel_sn",CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
		lists.add(getValue("channel_name",CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")));
		lists.add(getValue("resolution",
				CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
		lists.add(getValue("client_version",
				CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));

		BaseAPI api = new AddReturnAPI(context, lists);
		try {
			// A true result from doPost returns the cast handler result. A false result, or an
			// exception printed below, both end in null.
			if (api.doPost())
				return (AddReturnEntity) api.getHandleResult();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return null;
	}
}
