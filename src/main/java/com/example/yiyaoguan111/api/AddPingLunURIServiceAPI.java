/*
 * Sends the caller's parameters to the router's AddPingLunURIService method and returns the reply
 * parsed into an AddPingLunURIServiceEntity.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.AddPingLunURIServiceEntity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class AddPingLunURIServiceAPI extends BaseAPI {
	public AddPingLunURIServiceAPI(Context context, List<NameValuePair> im) {
		super(context, im);
		setMethod("https://service.example/sltRouter?method=AddPingLunURIService");
	}

	@Override
	public AddPingLunURIServiceEntity handlerResult(JSONObject result)
			throws JSONException {
		// Conversion goes from JSONObject to string to entity, so the reply is walked twice, and a
		// field type mismatch raises Gson's unchecked JsonSyntaxException.
		return new Gson().fromJson(result.toString(),
				AddPingLunURIServiceEntity.class);
	}

}
