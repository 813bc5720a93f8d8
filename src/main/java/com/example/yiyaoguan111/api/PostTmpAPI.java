/*
 * Calls the postTmp router method with the caller's parameters and, unlike the entity-binding
 * classes, returns the raw JSONObject, so callers read its fields themselves.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class PostTmpAPI extends BaseAPI {

	public PostTmpAPI(Context context, List<NameValuePair> pm) {
		super(context, pm);
		this.setMethod("https://router.shop.example/sltRouter?method=postTmp");
	}

	@Override
	public Object handlerResult(JSONObject json) throws JSONException {
		return json;
	}

}
