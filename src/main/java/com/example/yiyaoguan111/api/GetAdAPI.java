/*
 * Requests the router's getAd method with no parameters, since super(context) leaves both lists
 * empty, and maps the JSON answer onto an AdEntity through Gson.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;
import com.example.yiyaoguan111.entity.AdEntity;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class GetAdAPI extends BaseAPI {

	public GetAdAPI(Context context) {
		super(context);
		this.setMethod("https://router.shop.example/sltRouter?method=getAd");
	}

	@Override
	public AdEntity handlerResult(JSONObject json) throws JSONException {
		Gson gson = new Gson();
		return gson.fromJson(json.toString(), AdEntity.class);
	}

}
