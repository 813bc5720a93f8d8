/*
 * Calls the router's GetCartSumURIService method with the caller's pairs and maps the JSON answer
 * onto a GetCartSumURIServiceEntity through Gson.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.GetCartSumURIServiceEntity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 购物车数量
 */
public class GetCartSumURIServiceAPI extends BaseAPI {

	public GetCartSumURIServiceAPI(Context context, List<NameValuePair> pm) {
		super(context, pm);
		this.setMethod("https://router.shop.example/sltRouter?method=GetCartSumURIService");
	}

	@Override
	public GetCartSumURIServiceEntity handlerResult(JSONObject json) throws JSONException {
		// JSON fields the entity lacks are ignored, and entity fields missing from the answer keep
		// their Java defaults.
		Gson gson = new Gson();
		return gson.fromJson(json.toString(), GetCartSumURIServiceEntity.class);
	}
}
