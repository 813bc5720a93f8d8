/*
 * Looks up a member's base record from the fixed endpoint, using the supplied parameter pairs, and
 * decodes the reply into OfflineMemberEntity.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.OfflineMemberEntity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class OfflineMemberServiceAPI extends BaseAPI{
	public OfflineMemberServiceAPI(Context context, List<NameValuePair> pm) {
		super(context, pm);
		setMethod("https://dos-router-pro.shop.example/getMemberBaseByAnyoneNo");
	}
	@Override
	public OfflineMemberEntity handlerResult(JSONObject json) throws JSONException {
		// Gson maps the reply's keys onto OfflineMemberEntity fields by name.
		return new Gson().fromJson(json.toString(), OfflineMemberEntity.class);
	}
}
