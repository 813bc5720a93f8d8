/*
 * Sends the caller's parameters to a gateway path that the caller chooses and maps the reply onto
 * HealthResultEntity.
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
* 体温
*/
public class AddTemperatureServiceAPI extends BaseAPI {

	public AddTemperatureServiceAPI(Context context, List<NameValuePair> im,
			String url) {
		super(context, im);

		setMethod("https://gateway.example/" + url);
	}

	@Override
	public HealthResultEntity handlerResult(JSONObject result)
			throws JSONException {
		return new Gson()
				.fromJson(result.toString(), HealthResultEntity.class);
	}
}
