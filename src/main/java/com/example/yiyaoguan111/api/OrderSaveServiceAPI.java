/*
 * Saves a merged order through a versioned endpoint on the second router host. The reply is
 * decoded into RxOrderSaveEntity.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.RxOrderSaveEntity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderSaveServiceAPI extends BaseAPI{

	public OrderSaveServiceAPI(Context context, List<NameValuePair> pm) {
		super(context, pm);
		setMethod("https://dos-router-pro.shop.example/api/order/getMergeOrderSaveServiceV005");
	}

	@Override
	public RxOrderSaveEntity handlerResult(JSONObject json) throws JSONException {
		// Gson maps the reply onto RxOrderSaveEntity, matching each key to a field name.
		return new Gson().fromJson(json.toString(), RxOrderSaveEntity.class);
	}
	
}
