/*
 * Requests the router's getBuyRecord method with the supplied pairs, and Gson turns the JSON
 * answer into a BuyRecodeEntity.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.BuyRecodeEntity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 购买记录
 */
public class GetBuyRecodeAPI extends BaseAPI {

	public GetBuyRecodeAPI(Context context, List<NameValuePair> pm) {
		super(context, pm);
		this.setMethod("https://router.shop.example/sltRouter?method=getBuyRecord");
	}

	@Override
	public BuyRecodeEntity handlerResult(JSONObject json) throws JSONException {
		// A malformed answer makes Gson throw; BaseAPI's request catches it, logs a warning and
		// returns false.
		Gson gson = new Gson();
		return gson.fromJson(json.toString(), BuyRecodeEntity.class);
	}
}
