/*
 * Loads the order review page data via its router method and converts the reply into
 * OrderPingLunPageURIServiceEntity with Gson.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.OrderPingLunPageURIServiceEntity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderPingLunPageURIServiceAPI extends BaseAPI {

	public OrderPingLunPageURIServiceAPI(Context context, List<NameValuePair> pm) {
		super(context, pm);
		setMethod("https://router.shop.example/sltRouter?method=OrderPingLunPageURIService");
	}

	@Override
	public OrderPingLunPageURIServiceEntity handlerResult(JSONObject json) throws JSONException {
		
		// The reply text is parsed directly into the entity, and fields absent from the JSON stay
		// at their defaults.
		return new Gson().fromJson(json.toString(), OrderPingLunPageURIServiceEntity.class);
	}

}
