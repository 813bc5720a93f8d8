/*
 * Requests prescription data for a product id and session by posting pid, sessionId and eight
 * client fields through GetRemotePrescriptionAPI. It returns the parsed entity when doPost
 * succeeds and null in every other case.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.GetRemotePrescriptionAPI;
import com.example.yiyaoguan111.entity.RemotePrescriptionEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class GetRemotePrescriptionService extends BaseService {
	public GetRemotePrescriptionService(Context context) {
		super(context);

	}

	/**
	 * The argument order (sessionid, pid) is the reverse of the pair order, where pid is added
	 * first. Swapping arguments at a call site would send each value under the other's name.
	 */
	public RemotePrescriptionEntity getRemotePrescription(String sessionid,
			String pid) {
		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
		nameValuePairs.add(getValue("pid", pid));
		nameValuePairs.add(getValue("sessionId", sessionid));
		// 客户端信息
		nameValuePairs.add(getValue("phone_type", CacheUtils.getString(context,
				StringUtil.PHONE_TYPE, "")));
		nameValuePairs.add(getValue("net_type", CacheUtils.getString(context,
				StringUtil.NET_TYPE, "")));
		nameValuePairs.add(getValue("system_type", CacheUtils.getString(context,
				StringUtil.SYSTEM_TYPE, "")));
		nameValuePairs.add(getValue("client_type", CacheUtils.getString(context,
				StringUtil.CLIENT_TYPE, "")));
		nameValuePairs.add(getValue("channel_sn", CacheUtils.getString(context,
				StringUtil.CHANNEL_SN, "")));
		nameValuePairs.add(getValue("channel_name", CacheUtils.getString(
				context, StringUtil.CHANNEL_NAME, "")));
		nameValuePairs.add(getValue("resolution", CacheUtils.getString(context,
				StringUtil.RESOLUTION, "")));
		nameValuePairs.add(getValue("client_version", CacheUtils.getString(
				context, StringUtil.CLIENT_VERSION, "")));
		// All ten pairs are in place before the API object is built from the list.
		BaseAPI api = new GetRemotePrescriptionAPI(context, nameValuePairs);

		try {
			// A thrown exception is printed and swallowed, so callers see only a null return,
			// never the exception.
			if (api.doPost())
				return (RemotePrescriptionEntity) api.getHandleResult();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

}
