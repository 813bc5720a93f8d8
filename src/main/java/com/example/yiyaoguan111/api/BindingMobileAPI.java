/*
 * Sends the caller's parameters to the gateway's wx/wxBing path and decodes the reply into a
 * RegisterMobileEntity.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.RegisterMobileEntity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * (绑定手机号码)
 */
public class BindingMobileAPI extends BaseAPI {

	public BindingMobileAPI(Context context, List<NameValuePair> pm) {
		super(context, pm);
		setMethod("https://gateway.example/wx/wxBing");
	}

	@Override
	public RegisterMobileEntity handlerResult(JSONObject result)
			throws JSONException {
		// Gson fills the entity by field name, ignores unmatched keys and leaves missing fields at
		// their defaults.
		return new Gson().fromJson(result.toString(),
				RegisterMobileEntity.class);
	}

}
