/*
 * Sets up the pickup order submission on getShopOrderSaveEditionTwoService and parses the JSON
 * reply into an OrderSave_V3Entity.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.OrderSave_V3Entity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 到店自提下单
 */
public class ValetOrderSubmitServiceAPI extends BaseAPI {
	// 构造方法
	public ValetOrderSubmitServiceAPI(Context context,
			List<NameValuePair> params) {
		super(context, params);
		// This EditionTwo method differs from the getShopOrderSaveService used by
		// SubmitShopOrderServiceAPI, yet both requests share the same reply entity.
		setMethod("https://router.medshop.example/sltRouter?method=getShopOrderSaveEditionTwoService");
	}

	@Override
	public OrderSave_V3Entity handlerResult(JSONObject json)
			throws JSONException {
		Gson gson = new Gson();
		return gson.fromJson(json.toString(), OrderSave_V3Entity.class);
	}
}
