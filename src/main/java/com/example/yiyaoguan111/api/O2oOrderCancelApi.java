/*
 * Cancels an order through an endpoint chosen by the caller, since the URL arrives as a
 * constructor argument instead of being fixed here. The reply is decoded as a generic
 * CommonEntity.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.CommonEntity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class O2oOrderCancelApi extends BaseAPI {
	public O2oOrderCancelApi(Context context, List<NameValuePair> pm , String url) {
		super(context, pm);
		// The caller's url is handed to setMethod exactly as given.
		setMethod(url);
	}

	@Override
	public CommonEntity handlerResult(JSONObject json) throws JSONException {
		return new Gson().fromJson(json.toString(), CommonEntity.class);
	}
}
