/*
 * Targets the getChOrderInitService router method with the caller's parameters and parses the
 * reply into an OrderEditionTwoEntity.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.OrderEditionTwoEntity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 中草药立即购买
 *
 */
public class HerbsOrderInitServiceAPI extends BaseAPI {
	
	public HerbsOrderInitServiceAPI(Context context,List<NameValuePair> pm) {
		super(context,pm);
		// The address is fixed; the order input comes through pm only.
		this.setMethod("https://router.shop.example/sltRouter?method=getChOrderInitService");
	}

	@Override
	public OrderEditionTwoEntity handlerResult(JSONObject json) throws JSONException {
		Gson gson = new Gson();
		// The reply reuses OrderEditionTwoEntity rather than a class named after this request, so
		// changes to that class affect every user of it.
		return gson.fromJson(json.toString(), OrderEditionTwoEntity.class); 
	}

}
