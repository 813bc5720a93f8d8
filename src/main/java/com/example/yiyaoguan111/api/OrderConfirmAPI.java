/*
 * Confirms an order through the orderConfirm router method and decodes the reply into
 * OrderConfirmEntity with Gson.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.OrderConfirmEntity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderConfirmAPI  extends BaseAPI{
	public OrderConfirmAPI(Context context, List<NameValuePair> pm) {
		super(context, pm);
		setMethod("https://router.shop.example/sltRouter?method=orderConfirm");
	}

	@Override
	public OrderConfirmEntity handlerResult(JSONObject json) throws JSONException {
		// Fields absent from the reply keep their Java defaults in the resulting entity.
		return new Gson().fromJson(json.toString(), OrderConfirmEntity.class);
	}
}
