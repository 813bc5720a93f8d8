/*
 * Loads member-centre data from the fixed memberCenter endpoint and maps the JSON reply onto
 * MemberpointEntity_V2 with Gson.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.MemberpointEntity_V2;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class MemberpointAPI extends BaseAPI {
	public MemberpointAPI(Context context, List<NameValuePair> pm) {
		super(context, pm);
		setMethod("https://dos-router-pro.shop.example/sltRouter/memberCenter");
	}

	@Override
	public MemberpointEntity_V2 handlerResult(JSONObject json) throws JSONException {
		// The reply is serialized back to text so Gson can bind it by field name.
		return new Gson().fromJson(json.toString(), MemberpointEntity_V2.class);
	}
}
