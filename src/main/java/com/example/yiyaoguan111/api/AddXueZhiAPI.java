/*
 * Targets a gateway path supplied by the caller with the given parameters and decodes the reply as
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
 * 血脂
 */
public class AddXueZhiAPI extends BaseAPI {

	public AddXueZhiAPI(Context context, List<NameValuePair> im, String url) {
		super(context, im);

		// The url is used as-is after the host, so any query string it carries stays part of the
		// request URL.
		setMethod("https://gateway.example/" + url);
	}

	@Override
	public CommonEntity handlerResult(JSONObject result) throws JSONException {
		return new Gson()
				.fromJson(result.toString(), CommonEntity.class);
	}
}
