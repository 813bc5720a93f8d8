/*
 * Sends the login parameter pairs to the fixed login endpoint and decodes the reply into
 * LoginEntity with Gson.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.LoginEntity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginAPI  extends BaseAPI{

	public LoginAPI(Context context, List<NameValuePair> pm) {
		super(context, pm);
		setMethod("https://dos-router-pro.shop.example/Register/login");
	}
	
	@Override
	public LoginEntity handlerResult(JSONObject json) throws JSONException {
		// The JSONObject is turned back into text because Gson parses strings, not org.json
		// objects.
		return new Gson().fromJson(json.toString(), LoginEntity.class);
	}
}
