/*
 * Sends the caller's parameters to the router's addReturn method and turns the server's JSON
 * answer into an AddReturnEntity.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.AddReturnEntity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 申请售后(提交售后申请)
 */
public class AddReturnAPI extends BaseAPI {

	public AddReturnAPI(Context context, List<NameValuePair> im) {
		super(context, im);

		setMethod("https://service.example/sltRouter?method=addReturn");
	}

	@Override
	public AddReturnEntity handlerResult(JSONObject result)
			throws JSONException {
		// Keys with no matching field are dropped silently during this conversion, and absent ones
		// leave defaults.
		return new Gson().fromJson(result.toString(),AddReturnEntity.class);
	}
}
