/*
 * Requests the router's getBrandProductList method with the supplied pairs and maps the JSON
 * answer onto a GetBrandProductEntity with Gson.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.GetBrandProductEntity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 品牌商品列表
 */
public class GetBrandProductAPI extends BaseAPI {

	public GetBrandProductAPI(Context context, List<NameValuePair> pm) {
		super(context, pm);
		this.setMethod("https://router.shop.example/sltRouter?method=getBrandProductList");
	}

	@Override
	public GetBrandProductEntity handlerResult(JSONObject json) throws JSONException {
		// Gson does not read org.json objects, so the answer is turned back into text before
		// parsing.
		Gson gson = new Gson();
		return gson.fromJson(json.toString(), GetBrandProductEntity.class);
	}
}
