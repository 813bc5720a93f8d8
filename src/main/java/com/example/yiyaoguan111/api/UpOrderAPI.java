/*
 * Sets up the courier order request on the upOrder method and maps its JSON reply to an
 * UpOrderEntity.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.UpOrderEntity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 快递下单
 */
public class UpOrderAPI extends BaseAPI {

	// 构造方法
	public UpOrderAPI(Context context, List<NameValuePair> params) {
		super(context, params);
		setMethod("https://router.medshop.example/sltRouter?method=upOrder");
	}

	@Override
	public UpOrderEntity handlerResult(JSONObject json) throws JSONException {
		Gson gson = new Gson();
		// Gson builds the entity by reflection, so the entity's field names must match the
		// server's JSON keys.
		return gson.fromJson(json.toString(), UpOrderEntity.class);
	}
}
