/*
 * Posts the caller's parameters to a gateway path that the caller supplies and returns the reply
 * as a HealthResultEntity.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.HealthResultEntity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 体重
 */
public class AddWeightAPI extends BaseAPI {

	public AddWeightAPI(Context context, List<NameValuePair> im, String url) {
		super(context, im);

		setMethod("https://gateway.example/" + url);
	}

	@Override
	public HealthResultEntity handlerResult(JSONObject result)
			throws JSONException {
		return new Gson().fromJson(result.toString(), HealthResultEntity.class);
	}
}
