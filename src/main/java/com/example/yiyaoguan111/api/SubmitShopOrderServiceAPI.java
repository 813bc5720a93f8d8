/*
 * Prepares the in-store pickup order submission on getShopOrderSaveService and parses the JSON
 * answer into an OrderSave_V3Entity.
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
 * 门店取药下单
 * 
 */
public class SubmitShopOrderServiceAPI extends BaseAPI {
	// 构造方法
	public SubmitShopOrderServiceAPI(Context context,
			List<NameValuePair> params) {
		super(context, params);
		setMethod("https://router.medshop.example/sltRouter?method=getShopOrderSaveService");
	}

	@Override
	public OrderSave_V3Entity handlerResult(JSONObject json)
			throws JSONException {
		Gson gson = new Gson();
		// The reply shares the OrderSave_V3Entity type with ValetOrderSubmitServiceAPI, so both
		// submit paths read the same fields.
		return gson.fromJson(json.toString(), OrderSave_V3Entity.class);
	}
}
