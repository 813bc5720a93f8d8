/*
 * Requests the "more categories" link data without any caller input. Only the eight cached
 * client-description values are posted through MoreClassifyURIService_V3API. The handled result is
 * returned as MoreClassifyURIService_V3Entity, or null when the post fails or anything throws.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.MoreClassifyURIService_V3API;
import com.example.yiyaoguan111.entity.MoreClassifyURIService_V3Entity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

/*
 * 更多分类链接service
 */
public class MoreClassifyURIService_V3_Service extends BaseService
{
	public MoreClassifyURIService_V3_Service(Context context) 
	{
		super(context);
	}

	/** 获得更多分类链接Entity */
	public MoreClassifyURIService_V3Entity getMoreClassifyURIService_V3Entity()
	{
		// No session or other caller value is sent, so the request depends only on what CacheUtils
		// holds for this context.
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		
		params.add(getValue("phone_type", CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
		params.add(getValue("net_type", CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
		params.add(getValue("system_type", CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));
		params.add(getValue("client_type", CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
		params.add(getValue("channel_sn", CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
		params.add(getValue("channel_name", CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")));
		params.add(getValue("resolution", CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
		params.add(getValue("client_version", CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));
		
		BaseAPI api = new MoreClassifyURIService_V3API(context, params);
		
		try 
		{
			// This post sends no time header, and the handled result is read only when it returns
			// true.
			if (api.doPost())
			{
				// A mismatched result type throws ClassCastException, which the catch turns into
				// the null return.
				return (MoreClassifyURIService_V3Entity) api.getHandleResult();
			}
		} catch (Exception e) 
		{
			e.printStackTrace();
		}
		
		// Reached on a false doPost or any exception, so callers must handle null.
		return null;
	}
}
