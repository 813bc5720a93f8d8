/*
 * Deletes a receiver address by calling the V3 DelReceiverAddressURIService router method and
 * mapping the reply onto DelReceiverAddressURIService_V3_Entity.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.DelReceiverAddressURIService_V3_Entity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 删除地址
 */
public class DelReceiverAddressURIService_V3_API extends BaseAPI {

	public DelReceiverAddressURIService_V3_API(Context context,
			List<NameValuePair> lists) {
		super(context, lists);
		// The method name includes the V3 suffix, so targeting another version means changing both
		// this string and the entity the reply is bound to.
		setMethod("https://router.example/sltRouter?method=DelReceiverAddressURIService-V3");
	}

	@Override
	public DelReceiverAddressURIService_V3_Entity handlerResult(
			JSONObject jsonObject) throws JSONException {
		return new Gson().fromJson(jsonObject.toString(), DelReceiverAddressURIService_V3_Entity.class);
	}

}
