/*
 * Fetches a member's points list. The caller's sessionId and eight client-description values read
 * from CacheUtils become name-value pairs. A MemberPointlistServiceAPI built over them is posted,
 * and its handled result is returned as MemberPointlistServiceEntitiy, or null on any failure.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.MemberPointlistServiceAPI;
import com.example.yiyaoguan111.entity.MemberPointlistServiceEntitiy;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

/*
 * 我的·积分service
 */
public class MemberPointlistServiceService extends BaseService
{
	public MemberPointlistServiceService(Context context) 
	{
		super(context);
	}
	/** 获得会员积分列表PointlistServiceEntitiy */
	public MemberPointlistServiceEntitiy getMemberPointlistServiceEntitiy(String sessionId)
	{
		// The order is sessionId first, then the shared client fields from phone_type to
		// client_version, each read from the cache with "" as the third argument.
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
		BaseAPI api = new MemberPointlistServiceAPI(context, params);
		try 
		{
			// This post uses no time header, unlike the services that pass getTimeHead(). The
			// handled result is read only when doPost returns true.
			if (api.doPost())
			{
				// If the handled result is of another type, the cast throws ClassCastException,
				// which is an Exception. The catch below absorbs it, so the caller gets null
				// instead of a crash.
				return (MemberPointlistServiceEntitiy) api.getHandleResult();
			}
		} catch (Exception e) 
		{
			e.printStackTrace();
		}
		// Reached when doPost returns false or anything above throws, so callers must treat null
		// as "no data".
		return null;
	}
}
