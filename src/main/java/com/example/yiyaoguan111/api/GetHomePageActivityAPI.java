/*
 * Gives a BaseAPI request a fixed endpoint and has handlerResult convert the full JSON reply into
 * GetHomePageActivityEntity via Gson.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.GetHomePageActivityEntity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class GetHomePageActivityAPI extends BaseAPI {
	public GetHomePageActivityAPI(Context context, List<NameValuePair> pm) {
		super(context, pm);
		this.setMethod("https://router.111yao.com/sltRouter?method=GetHomePageActivityServiceV10");
	}

	@Override
	public GetHomePageActivityEntity handlerResult(JSONObject json)
			throws JSONException {
		// A fresh Gson instance is built on every call, and the reply is read as is.
		return new Gson().fromJson(json.toString(),
				GetHomePageActivityEntity.class);
	}
}
