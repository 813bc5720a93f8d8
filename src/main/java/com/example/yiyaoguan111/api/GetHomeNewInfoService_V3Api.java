/*
 * Ties a BaseAPI request to a fixed endpoint and maps its whole JSON reply onto
 * GetHomeNewInfoService_V3Entity with Gson, with no extra handling.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.GetHomeNewInfoService_V3Entity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class GetHomeNewInfoService_V3Api extends BaseAPI {
	public GetHomeNewInfoService_V3Api(Context context, List<NameValuePair> pm) {
		super(context, pm);
		this.setMethod("https://router.111yao.com/sltRouter?method=getHomeNewInfoServiceV13");
	}

	@Override
	public GetHomeNewInfoService_V3Entity handlerResult(JSONObject json)
			throws JSONException {
		// The entity's field names must match the response keys for Gson to fill them.
		return new Gson().fromJson(json.toString(), GetHomeNewInfoService_V3Entity.class);
	}
}
