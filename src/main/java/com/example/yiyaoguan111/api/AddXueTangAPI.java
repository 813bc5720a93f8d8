/*
 * Sends the caller's parameters to a gateway path that the caller chooses and maps the response
 * onto a HealthResultEntity.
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
 * 血糖
 */
public class AddXueTangAPI extends BaseAPI {

	public AddXueTangAPI(Context context, List<NameValuePair> im,
			String url) {
		super(context, im);
		// A null url produces a URL ending in "null", because Java string concatenation prints
		// null that way.
		setMethod("https://gateway.example/" + url);
	}

	@Override
	public HealthResultEntity handlerResult(JSONObject result)
			throws JSONException {
		return new Gson().fromJson(result.toString(),
				HealthResultEntity.class);
	}
}
