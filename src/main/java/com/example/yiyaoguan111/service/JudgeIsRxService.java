/*
 * Checks one goods id through JudgeIsRxGoodApi. getEntity sends goodsId, calls addSign, appends
 * eight cached client fields and posts. The reply is cast to the generic CommonEntity, so callers
 * read the answer from its fields, and a false post or any exception returns null.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.JudgeIsRxGoodApi;
import com.example.yiyaoguan111.entity.CommonEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class JudgeIsRxService extends BaseService {
	public JudgeIsRxService(Context context) {
		super(context);
	}
	public CommonEntity getEntity(String goodid){
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		// goodsId is added before addSign, unlike the herbs services where addSign comes first.
		params.add(getValue("goodsId", goodid));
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
		// The null return covers both a false post and a thrown exception, so callers cannot tell
		// those two failures apart.
		BaseAPI api = new JudgeIsRxGoodApi(context, params);
		try {
			if (api.doPost()) {
				return (CommonEntity) api.getHandleResult();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
