/*
 * Looks up an offline member. The caller's value is sent under the name posCode together with the
 * eight cached client values, via a GET on OfflineMemberServiceAPI with a time header. The handled
 * result is returned as OfflineMemberEntity, or null on failure.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.OfflineMemberServiceAPI;
import com.example.yiyaoguan111.entity.OfflineMemberEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

/*
 * 线下会员service
 */
public class OfflineMemberService extends BaseService
{
	public OfflineMemberService(Context context) 
	{
		super(context);
	}

	/** 获得线下会员 */
	public OfflineMemberEntity getOfflineMember(String cardnoormobile)
	{
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		// The argument goes out under the name posCode, not a name matching the parameter, and no
		// sessionId is sent.
		params.add(getValue("posCode", cardnoormobile));
		params.add(getValue("phone_type", CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
		params.add(getValue("net_type", CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
		params.add(getValue("system_type", CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));
		params.add(getValue("client_type", CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
		params.add(getValue("channel_sn", CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
		params.add(getValue("channel_name", CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")));
		params.add(getValue("resolution", CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
		params.add(getValue("client_version", CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));
		BaseAPI api = new OfflineMemberServiceAPI(context, params);
		try 
		{
			// This is the only service shown that uses doGet, and it still passes getTimeHead();
			// the result is read only when doGet returns true.
			if (api.doGet(getTimeHead()))
			{
				// A mismatched result type throws ClassCastException, which the catch absorbs.
				return (OfflineMemberEntity) api.getHandleResult();
			}
		} catch (Exception e) 
		{
			e.printStackTrace();
		}
		// Reached when doGet returns false or anything throws.
		return null;
	}
}
