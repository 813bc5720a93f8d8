/*
 * Configures a BaseAPI request with a fixed endpoint, then binds the complete JSON response to
 * GetHomePageInfoEntity using Gson.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.GetHomePageInfoEntity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *  GetHomePageInfoAPI 获取主页信息
 */

public class GetHomePageInfoAPI extends BaseAPI {
	public GetHomePageInfoAPI(Context context, List<NameValuePair> pm) {
		super(context, pm);
		this.setMethod("https://router.111yao.com/sltRouter?method=gethomepageinfo-V3");
	}

	@Override
	public GetHomePageInfoEntity handlerResult(JSONObject json)
			throws JSONException {
		// The entity is held in a local only to be returned; nothing is checked or changed on it.
		GetHomePageInfoEntity entity = new Gson().fromJson(json.toString(), GetHomePageInfoEntity.class);
		return entity;
	}
}
