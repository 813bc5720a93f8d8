/*
 * Sends a tag-cart request for a user. getTagByCart lets addSign work on an empty list, then adds
 * the user id, a fixed platformType, the operate type, the tag type, the O2O flag and eight cached
 * device and channel values. It posts them through GetTagByCartServiceAPI. A successful doPost
 * returns the handled result as a GetTagByCartEntity; a false return or an exception returns null.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.GetTagByCartServiceAPI;
import com.example.yiyaoguan111.entity.GetTagByCartEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

/**
 * Get标签购物车Service
 * 
 */

public class GetTagCartService extends BaseService {
	/**
	 * Keeps the Context passed to the constructor; getTagByCart reads the inherited context field
	 * instead.
	 */
	private Context mContext;
	public GetTagCartService(Context context) {
		super(context);
		mContext = context;
	}

	/**
	 * Get标签购物车
	 * 
	 * @param userId
	 *            UserId
	 * @param type
	 *            标签ID
	 * @param isO2O
	 *            是否是O2O模式
	 * @param operateType
	 *            操作类型
	 */
	public GetTagByCartEntity getTagByCart(String userId, String type,
			String isO2O, String operateType) {
		// 设置參数
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		// addSign is called before any entry exists, so whatever it reads or appends sees an empty
		// list; moving it after the adds would change its input.
		addSign(params);
		params.add(getValue("userId", userId));
		// platformType is hard-coded to the string 2 on every call.
		params.add(getValue("platformType", "2"));
		params.add(getValue("operateType", operateType));
		params.add(getValue("type", type));
		
		// isO2O is a String, so the caller chooses its exact text; it goes in unchecked, just
		// ahead of the device fields.
		params.add(getValue("isO2O", isO2O));
		params.add(getValue("phone_type", CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
		params.add(getValue("net_type", CacheUtils.getString(context,StringUtil. NET_TYPE, "")));
		params.add(getValue("system_type", CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));
		params.add(getValue("client_type", CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
		params.add(getValue("channel_sn", CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
		params.add(getValue("channel_name", CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")));
		params.add(getValue("resolution", CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
		params.add(getValue("client_version", CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));
		
		BaseAPI baseAPI = new GetTagByCartServiceAPI(	context,params);
		try {
			if (baseAPI.doPost()) {
				return (GetTagByCartEntity) baseAPI.getHandleResult();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
