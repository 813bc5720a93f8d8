/*
 * Calls the router's getAliPaySign method with the caller's name-value pairs and maps the JSON
 * answer onto a GetAliPayEntity with Gson.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.GetAliPayEntity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 支付宝签名
 */
public class GetAliPaySignAPI extends BaseAPI {

	public GetAliPaySignAPI(Context context, List<NameValuePair> pm) {
		// No file list is passed, so doPost goes through the plain form client rather than the
		// upload one.
		super(context, pm);
		this.setMethod("https://router.shop.example/sltRouter?method=getAliPaySign");
	}

	@Override
	public GetAliPayEntity handlerResult(JSONObject json) throws JSONException {
		Gson gson = new Gson();
		return gson.fromJson(json.toString(), GetAliPayEntity.class);
	}
}
