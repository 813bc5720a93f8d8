/*
 * Sends the caller's parameters to a gateway path supplied by the caller and reads the reply into
 * a CommonEntity.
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
 * 血氧
 */
public class AddXueYangAPI extends BaseAPI {

	public AddXueYangAPI(Context context, List<NameValuePair> im,
			String url) {
		super(context, im);
		setMethod("https://gateway.example/" + url);
	}

	@Override
	public CommonEntity handlerResult(JSONObject result) throws JSONException {
		// Gson ignores any reply key that has no CommonEntity field.
		return new Gson().fromJson(result.toString(),
				CommonEntity.class);
	}
}
