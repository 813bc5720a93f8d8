/*
 * Requests the freight for an order via the orderFreight router method and decodes the reply into
 * OrderFreightEntity with Gson.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.OrderFreightEntity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderFreightAPI extends BaseAPI{

	public OrderFreightAPI(Context context, List<NameValuePair> pm) {
		super(context, pm);
		setMethod("https://router.shop.example/sltRouter?method=orderFreight");
	}

	@Override
	public OrderFreightEntity handlerResult(JSONObject json) throws JSONException {
		// Gson fills only the fields whose names match keys in the reply.
		return new Gson().fromJson(json.toString(), OrderFreightEntity.class);
	}
}
