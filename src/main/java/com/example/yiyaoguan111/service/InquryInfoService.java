/*
 * Fetches member information. getHealthData sends platFormType "app" and resultType
 * "getMemberInfo" along with the caller's session id, then runs the signature step and adds eight
 * cached client fields. It posts everything via GetInquryInfoServiceAPI. The response is cast to
 * InquryInfoEntity, and null comes back when the post reports false or an exception is thrown.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.GetInquryInfoServiceAPI;
import com.example.yiyaoguan111.entity.InquryInfoEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class InquryInfoService extends BaseService {
	private Context mContext;

	public InquryInfoService(Context context) {
		super(context);
		this.mContext = context;
	}

	public InquryInfoEntity getHealthData(String sessionId) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();

		params.add(getValue("platFormType", "app"));
		params.add(getValue("resultType", "getMemberInfo"));
		// Unlike the herbs services, the session id comes from the caller rather than from the
		// cached token.
		params.add(getValue("sessionId", sessionId));
		// addSign runs after the three request fields and before the client fields.
		addSign(params);
		params.add(getValue("phone_type",
				CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
		params.add(getValue("net_type",
				CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
		params.add(getValue("system_type",
				CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));
		params.add(getValue("client_type",
				CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
		params.add(getValue("channel_sn",
				CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
		params.add(getValue("channel_name",
				CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")));
		params.add(getValue("resolution",
				CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
		params.add(getValue("client_version",
				CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));

		BaseAPI api = new GetInquryInfoServiceAPI(context, params);
		try {
			if (api.doPost()) {
				return (InquryInfoEntity) api.getHandleResult();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
