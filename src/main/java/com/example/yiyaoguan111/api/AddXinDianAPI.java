/*
 * Sends the caller's parameters to a gateway path given by the caller and decodes the reply into
 * the generic CommonEntity rather than HealthResultEntity.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.CommonEntity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 心电
 */
public class AddXinDianAPI extends BaseAPI {

	public AddXinDianAPI(Context context, List<NameValuePair> im, String url) {
		super(context, im);

		setMethod("https://gateway.example/" + url);
	}

	@Override
	public CommonEntity handlerResult(JSONObject result) throws JSONException {
		return new Gson()
				.fromJson(result.toString(),
						CommonEntity.class);
	}
}
