/*
 * Cancels an order by setting the cancel-order endpoint in the constructor and mapping the reply
 * JSON onto CancelOrderEntitiy with Gson.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.CancelOrderEntitiy;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/*
 * 订单服务类：取消订单
 */
public class CancelOrderServiceEntityAPI extends BaseAPI{

	public CancelOrderServiceEntityAPI(Context context,
			List<NameValuePair> lists) {
		super(context, lists);
		setMethod("https://dos-router-pro.example/api/order/cancelOrderForO2OService");
	}

	@Override
	public CancelOrderEntitiy handlerResult(JSONObject jsonObject)
			throws JSONException {
	
		// Gson matches JSON keys to entity fields, ignores extra keys and leaves absent ones at
		// their defaults.
		return new Gson().fromJson(jsonObject.toString(), CancelOrderEntitiy.class);
	}

}
