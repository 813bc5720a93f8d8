/*
 * Fetches a member's current points. The given sessionId and eight cached client values are posted
 * through MemberpointAPI with a time header. The handled result comes back as
 * MemberpointEntity_V2, or null when the post fails or anything throws.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.MemberpointAPI;
import com.example.yiyaoguan111.entity.MemberpointEntity_V2;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class MemberpointService extends BaseService
{

	public MemberpointService(Context context) {
		super(context);
	}

	/**
	 * 获取会员当前的积分API
	 * 
	 * @param sessionId
	 *            会员SESSION
	 * @return
	 */
	public MemberpointEntity_V2 getMemberpoint(String sessionId)
	{
		// The list holds sessionId followed by the shared client fields. Each of those is read
		// from CacheUtils under its StringUtil key with "" as the third argument.
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(getValue("sessionId", sessionId));
		params.add(getValue("phone_type", CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
		params.add(getValue("net_type", CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
		params.add(getValue("system_type", CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));
		params.add(getValue("client_type", CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
		params.add(getValue("channel_sn", CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
		params.add(getValue("channel_name", CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")));
		params.add(getValue("resolution", CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
		params.add(getValue("client_version", CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));
		BaseAPI api = new MemberpointAPI(context, params);
		try
		{
			// This post passes getTimeHead(), which is evaluated anew on every call, whereas
			// several sibling services call the no-argument doPost.
			if (api.doPost(getTimeHead()))
			{
				// A result of another type throws ClassCastException inside the try, so it ends in
				// the null return below rather than propagating.
				return (MemberpointEntity_V2) api.getHandleResult();
			}
		} catch (Exception e)
		{
			e.printStackTrace();
		}
		// Null covers both a false doPost and any exception, and the two cases cannot be told
		// apart here.
		return null;
	}
}
