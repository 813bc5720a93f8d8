/*
 * Submits an order payment through the OrderPay-V4 router method and decodes the reply into
 * OrderPay_V3Entity with Gson. The class name and the method suffix carry different version
 * labels.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.OrderPay_V3Entity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderPay_V3API extends BaseAPI {

	public OrderPay_V3API(Context context, List<NameValuePair> pm) {
		super(context, pm);
		setMethod("https://router.shop.example/sltRouter?method=OrderPay-V4");
		
	}

	@Override
	public OrderPay_V3Entity handlerResult(JSONObject json) throws JSONException {
		// Gson binds the reply by field name and ignores any keys it does not recognise.
		return new Gson().fromJson(json.toString(), OrderPay_V3Entity.class);
	}

}
