/*
 * The constructor fixes the URL to the router's AddReceiverAddressURIService-V3 method, and
 * handlerResult maps the server's reply onto the V3 entity type.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.AddReceiverAddressURIService_V3_Entity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * (添加收货地址)v3
 */
public class AddReceiverAddressURIService_V3_API extends BaseAPI {

	public AddReceiverAddressURIService_V3_API(Context context,
			List<NameValuePair> pm) {
		super(context, pm);
		setMethod("https://service.example/sltRouter?method=AddReceiverAddressURIService-V3");
	}

	@Override
	public AddReceiverAddressURIService_V3_Entity handlerResult(JSONObject result)
			throws JSONException {
		// A fresh Gson is made per call, so no state carries over between requests, and reply keys
		// bind to entity fields by name.
		return new Gson().fromJson(result.toString(),
				AddReceiverAddressURIService_V3_Entity.class);
	}

}
