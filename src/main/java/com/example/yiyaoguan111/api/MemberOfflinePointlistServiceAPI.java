/*
 * Fetches the member's offline point list. The constructor passes the context and name-value pairs
 * to BaseAPI and sets the router method, and handlerResult binds the reply to
 * MemberOfflinePointlistServiceEntity.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.MemberOfflinePointlistServiceEntity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class MemberOfflinePointlistServiceAPI extends BaseAPI {

	public MemberOfflinePointlistServiceAPI(Context context, List<NameValuePair> pm) {
		super(context, pm);
		setMethod("https://router.shop.example/sltRouter?method=memberofflinepointlistservice");
	}

	@Override
	public MemberOfflinePointlistServiceEntity handlerResult(JSONObject json) throws JSONException {
		// A new Gson instance is made on every call, so no parser state carries over between
		// replies.
		return  new Gson().fromJson(json.toString(), MemberOfflinePointlistServiceEntity.class);
	}
	
}
