/*
 * Loads the data for the order page through the OrderInfoURIService router method. The reply is
 * converted into OrderInfoURIServiceEntity.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.OrderInfoURIServiceEntity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

//订单页面接口
public class OrderInfoURIServiceAPI extends BaseAPI{

	public OrderInfoURIServiceAPI(Context context, List<NameValuePair> pm) {
		super(context, pm);
		setMethod("https://router.shop.example/sltRouter?method=OrderInfoURIService");
	}

	@Override
	public OrderInfoURIServiceEntity handlerResult(JSONObject json) throws JSONException {
		// A new Gson parses the reply text on each call, and no settings are customised.
		return new Gson().fromJson(json.toString(), OrderInfoURIServiceEntity.class);
	}
}
