/*
 * Points a request at the socerList script path on the router and decodes its JSON reply into a
 * SocerListEntity with Gson.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.SocerListEntity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class SocerListAPI extends BaseAPI {
	//构造方法
	public SocerListAPI(Context context,List<NameValuePair> params) {
		super(context, params);
		setMethod("https://router.medshop.example/sltRouter?/api/socerList.php");
	}
	@Override
	public SocerListEntity handlerResult(JSONObject json) throws JSONException {
		// A new Gson instance is created on every call, so no state carries over between replies.
		Gson gson = new Gson();
		return gson.fromJson(json.toString(), SocerListEntity.class);
	}

}
