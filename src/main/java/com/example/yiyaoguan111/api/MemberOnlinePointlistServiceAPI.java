/*
 * Fetches the member's online point list. It mirrors the offline variant, but uses a different
 * router method and binds the reply to MemberOnlinePointlistServiceEntity.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.MemberOnlinePointlistServiceEntity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class MemberOnlinePointlistServiceAPI extends BaseAPI {

	public MemberOnlinePointlistServiceAPI(Context context, List<NameValuePair> pm) {
		super(context, pm);
		setMethod("https://router.shop.example/sltRouter?method=memberonlinepointlistservice");
	}

	@Override
	public MemberOnlinePointlistServiceEntity handlerResult(JSONObject json) throws JSONException {
		// The reply text is parsed afresh by Gson, and reply keys with no matching entity field
		// are dropped.
		return  new Gson().fromJson(json.toString(), MemberOnlinePointlistServiceEntity.class);
	}
	
}
