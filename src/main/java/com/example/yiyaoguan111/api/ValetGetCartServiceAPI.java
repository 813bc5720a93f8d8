/*
 * Prepares the pickup cart fetch on getDngCartListMerge and converts the JSON reply into a
 * ValetGetCartEntity.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.ValetGetCartEntity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 到店自提获取购物车
 */
public class ValetGetCartServiceAPI extends BaseAPI {

	// 构造方法
	public ValetGetCartServiceAPI(Context context, List<NameValuePair> params) {
		super(context, params);
		setMethod("https://router.medshop.example/sltRouter?method=getDngCartListMerge");
	}

	@Override
	public ValetGetCartEntity handlerResult(JSONObject json) throws JSONException {
		Gson gson = new Gson();
		// Gson's JsonSyntaxException is unchecked, so the declared JSONException does not cover it
		// and it reaches the caller of handlerResult.
		return gson.fromJson(json.toString(), ValetGetCartEntity.class);
	}
}
