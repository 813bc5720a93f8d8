/*
 * Sets up the pickup order detail request on getShopOrderDetailEditionTwoService and converts the
 * JSON reply into a StoreInOrderDetailEntity.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.StoreInOrderDetailEntity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 门店取药订单详情
 * 
 */
public class StoreInOrderDetailServiceAPI extends BaseAPI {
	// 构造方法
	public StoreInOrderDetailServiceAPI(Context context,
			List<NameValuePair> params) {
		super(context, params);
		setMethod("https://router.medshop.example/sltRouter?method=getShopOrderDetailEditionTwoService");
	}

	@Override
	public StoreInOrderDetailEntity handlerResult(JSONObject json)
			throws JSONException {
		Gson gson = new Gson();
		// If the reply lacks a field of StoreInOrderDetailEntity, Gson leaves it at its Java
		// default, such as null for objects or 0 for ints.
		return gson.fromJson(json.toString(), StoreInOrderDetailEntity.class);
	}

}
