/*
 * The constructor fixes the endpoint via setMethod, and handlerResult deserializes the entire JSON
 * reply into GetHomeLeftServiceEntity using Gson.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.GetHomeLeftServiceEntity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取主页左侧菜单内容
 * 
 */
public class GetHomeLeftServiceAPI extends BaseAPI {
	public GetHomeLeftServiceAPI(Context context, List<NameValuePair> pm) {
		super(context, pm);
		this.setMethod("https://router.111yao.com/sltRouter?method=getUpAndDownNav-V3");
	}

	@Override
	public GetHomeLeftServiceEntity handlerResult(JSONObject json)
			throws JSONException {
		// Unknown keys are ignored by Gson and missing ones leave entity fields at their defaults.
		return new Gson().fromJson(json.toString(), GetHomeLeftServiceEntity.class);
	}
}
