/*
 * Calls the router's GetCartURIService method with the caller's pairs and maps the JSON answer
 * onto a ShoppingCarNewEntity with Gson.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.ShoppingCarNewEntity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 购物车列表
 */
public class GetCartURIServiceAPI extends BaseAPI {

	public GetCartURIServiceAPI(Context context, List<NameValuePair> pm) {
		super(context, pm);
		this.setMethod("https://router.shop.example/sltRouter?method=GetCartURIService");
	}

	/**
	 * The narrower return type names the class that getHandleResult holds after a successful
	 * request.
	 */
	@Override
	public ShoppingCarNewEntity handlerResult(JSONObject json) throws JSONException {
		Gson gson = new Gson();
		return gson.fromJson(json.toString(), ShoppingCarNewEntity.class);
	}
}
