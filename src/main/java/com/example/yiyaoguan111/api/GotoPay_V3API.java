/*
 * Targets the gotopay-V3 router method with the caller's parameters and maps the JSON reply onto a
 * GotoPayEntity.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.GotoPayEntity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 立即支付
 *
 */
public class GotoPay_V3API extends BaseAPI {

	public GotoPay_V3API(Context context,List<NameValuePair> pm) {
		super(context, pm);
		// The "-V3" suffix is part of the method name sent to the router.
		this.setMethod("https://router.shop.example/sltRouter?method=gotopay-V3");
	}

	@Override
	public GotoPayEntity handlerResult(JSONObject json) throws JSONException {
		Gson gson = new Gson();
		// The entity class carries no version in its name.
		return gson.fromJson(json.toString(), GotoPayEntity.class); 
	}

}
