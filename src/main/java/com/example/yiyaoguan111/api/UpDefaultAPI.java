/*
 * Targets the upDefault router method with the caller's params and decodes the JSON answer into an
 * UpDefaultEntity.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.UpDefaultEntity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class UpDefaultAPI extends BaseAPI {
	//构造方法
	public UpDefaultAPI(Context context, List<NameValuePair> params) {
		super(context, params);
		setMethod("https://router.medshop.example/sltRouter?method=upDefault");
	}
	@Override
	public UpDefaultEntity handlerResult(JSONObject json) throws JSONException {
		Gson gson = new Gson();
		// A fresh Gson per call keeps this handler without shared state, at the cost of one small
		// allocation per reply.
		return gson.fromJson(json.toString(), UpDefaultEntity.class);
	}

}
