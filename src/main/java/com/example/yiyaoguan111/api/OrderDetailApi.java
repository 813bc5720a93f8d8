/*
 * Loads the details of one order via the GetOrderDetailService router method and decodes the reply
 * into OrderDetailEntity.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.OrderDetailEntity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 订单详情
 * 
*/
public class OrderDetailApi extends BaseAPI {

	public OrderDetailApi(Context context, List<NameValuePair> pm) {
		super(context, pm);
		setMethod("https://router.shop.example/sltRouter?method=GetOrderDetailService");
	}

	@Override
	public OrderDetailEntity handlerResult(JSONObject json) throws JSONException {
		// Gson reads the reply text into OrderDetailEntity, and missing keys leave defaults.
		return new Gson().fromJson(json.toString(), OrderDetailEntity.class);
	}

}
