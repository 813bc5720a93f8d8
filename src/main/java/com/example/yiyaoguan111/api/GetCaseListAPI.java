/*
 * Requests the router's GetCaseListService method with the supplied pairs and maps the JSON answer
 * onto a GetCaseListEntity via Gson.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.GetCaseListEntity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 病例列表
 */
public class GetCaseListAPI extends BaseAPI {

	public GetCaseListAPI(Context context, List<NameValuePair> pm) {
		// This class never passes files, so on doPost the pairs go through the plain form client.
		super(context, pm);
		this.setMethod("https://router.shop.example/sltRouter?method=GetCaseListService");
	}

	@Override
	public GetCaseListEntity handlerResult(JSONObject json) throws JSONException {
		Gson gson = new Gson();
		return gson.fromJson(json.toString(), GetCaseListEntity.class);
	}
}
