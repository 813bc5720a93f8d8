/*
 * Requests the router's getCategoryProductList method with the supplied pairs and maps the JSON
 * answer onto a GetCategoryProductEntity using Gson.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.GetCategoryProductEntity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 分类商品列表
 */
public class GetCategoryProductAPI extends BaseAPI {

	public GetCategoryProductAPI(Context context, List<NameValuePair> pm) {
		super(context, pm);
		this.setMethod("https://router.shop.example/sltRouter?method=getCategoryProductList");
	}

	@Override
	public GetCategoryProductEntity handlerResult(JSONObject json) throws JSONException {
		// A new Gson is built on each call, and the JSONObject is turned back into text because
		// Gson does not take org.json objects.
		Gson gson = new Gson();
		return gson.fromJson(json.toString(), GetCategoryProductEntity.class);
	}
}
