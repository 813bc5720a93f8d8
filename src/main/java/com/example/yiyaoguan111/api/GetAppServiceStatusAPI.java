/*
 * Calls the router's getAppServiceStatus method with the caller's name-value pairs and maps the
 * JSON answer onto an AppServiceStatusEntity using Gson.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.AppServiceStatusEntity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * App服务状态
 */
public class GetAppServiceStatusAPI extends BaseAPI {

	public GetAppServiceStatusAPI(Context context, List<NameValuePair> pm) {
		// BaseAPI swaps a null pm for an empty list, so the request still goes out, just with no
		// fields.
		super(context, pm);
		this.setMethod("https://router.shop.example/sltRouter?method=getAppServiceStatus");
	}

	@Override
	public AppServiceStatusEntity handlerResult(JSONObject json) throws JSONException {
		Gson gson = new Gson();
		return gson.fromJson(json.toString(), AppServiceStatusEntity.class);
	}
}
