/*
 * Posts a cart request through AddCartURIServiceAPI and returns the parsed CommonEntity, or null
 * when the post reports failure or throws. The form carries count, isO2O and type, the id chosen
 * by type, the store id from the application's current address, and the user id. It also carries
 * the cached device and channel fields. Unlike the pay variant, no operateStatus is sent, but the
 * post still carries the getTimeHead header.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.BaseApplication;
import com.example.yiyaoguan111.api.AddCartURIServiceAPI;
import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.entity.CommonEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class AddCartURIServiceService extends BaseService {
	private Context mContext;
	
	public AddCartURIServiceService(Context context) {
		super(context);
		mContext=context;
	}
	
	public CommonEntity getAddCartURIService(String sessionid,String goodsId,String count,String type,String planNoCommonstart,String isO2O) {
		CommonEntity data = null;
		// Computed before the try block, so an exception from a missing address propagates to the
		// caller.
		String store_id=BaseApplication.getInstance().getAddress().getStoreId();
		List<NameValuePair> parameters = new ArrayList<NameValuePair>();
		
		parameters.add(getValue("count", count));
		parameters.add(getValue("isO2O", isO2O));
		parameters.add(getValue("type", type));
		// "0" pairs goodsId with a salesman cached under that goods id, and "1" pairs planNoCommon
		// with a salesman cached under the plan id. Any other type sends only the shared fields.
		if("0".equals(type)){
			parameters.add(getValue("salesman", CacheUtils.getString(mContext,goodsId, "")));
			parameters.add(getValue("goodsId", goodsId));
		}else if("1".equals(type)){
			parameters.add(getValue("salesman", CacheUtils.getString(mContext,planNoCommonstart, "")));
			parameters.add(getValue("planNoCommon", planNoCommonstart));
		}
		parameters.add(getValue("platformType", "app"));
		parameters.add(getValue("storeId", store_id));
		parameters.add(getValue("userId",sessionid));
		
		// Each cached value is sent as "" when nothing is stored under its key.
		parameters.add(getValue("phone_type",CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
		parameters.add(getValue("net_type",CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
		parameters.add(getValue("system_type",CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));
		parameters.add(getValue("client_type",CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
		parameters.add(getValue("channel_sn",CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
		parameters.add(getValue("channel_name",CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")));
		parameters.add(getValue("resolution",CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
		parameters.add(getValue("client_version",CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));

		
		BaseAPI api = new AddCartURIServiceAPI(context, parameters);	
		try {
			// The time header from getTimeHead is sent with this post.
			if (api.doPost(getTimeHead())) {
				data = (CommonEntity) api.getHandleResult();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return data;
	}
}
