/*
 * Deletes a user area record through delUserArea and binds the reply to DelUserArea with Gson.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.DelUserArea;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class DelUserAreaApi extends BaseAPI {

	public DelUserAreaApi(Context context, List<NameValuePair> pm) {
		super(context, pm);
		setMethod("https://router.example/sltRouter?method=delUserArea");
	}

	@Override
	public DelUserArea handlerResult(JSONObject json) throws JSONException {
		// Gson builds the result by field name, and a new Gson instance is created on every call.
		return new Gson().fromJson(json.toString(), DelUserArea.class);
	}

}
