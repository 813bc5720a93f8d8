/*
 * Initialises a merged order by calling a versioned endpoint on the second router host. The reply
 * is mapped into OrderEditionTwoEntity.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.OrderEditionTwoEntity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderEditionTwoServiceAPI extends BaseAPI {

	public OrderEditionTwoServiceAPI(Context context, List<NameValuePair> pm) {
		super(context, pm);
		setMethod("https://dos-router-pro.shop.example/api/order/getMergeOrderInitServiceV006");
	}

	@Override
	public OrderEditionTwoEntity handlerResult(JSONObject json) throws JSONException {
		// The reply is turned into text and bound by Gson field names.
		return new Gson().fromJson(json.toString(), OrderEditionTwoEntity.class);
	}
	
}
