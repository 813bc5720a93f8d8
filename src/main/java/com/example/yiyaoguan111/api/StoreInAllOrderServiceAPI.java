/*
 * Sets up the in-store pickup order list request on getShopOrderListEditionTwoService and binds
 * the JSON reply to a StoreInOrderEntity.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.StoreInOrderEntity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 门店取药-所有订单
 * */
public class StoreInAllOrderServiceAPI extends BaseAPI {
	// 构造方法
	public StoreInAllOrderServiceAPI(Context context, List<NameValuePair> params) {
		// The caller's params list goes to BaseAPI as given, and this class adds no keys of its
		// own.
		super(context, params);
		setMethod("https://router.medshop.example/sltRouter?method=getShopOrderListEditionTwoService");
	}

	@Override
	public StoreInOrderEntity handlerResult(JSONObject json) throws JSONException {
		Gson gson = new Gson();
		return gson.fromJson(json.toString(), StoreInOrderEntity.class);
	}

}
