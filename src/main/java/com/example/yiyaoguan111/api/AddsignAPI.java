/*
 * Sends the caller's parameters to the router's dailySign method and returns the reply as an
 * AddsignEntity.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.AddsignEntity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/** 
* 签到
*/
public class AddsignAPI extends BaseAPI {

	public  AddsignAPI(Context context, List<NameValuePair> pm) {
		super(context, pm);
		setMethod("https://service.example/sltRouter?method=dailySign");
	}

	@Override
	public AddsignEntity handlerResult(JSONObject result) throws JSONException {
		// Fields absent from the reply keep their default values in the returned entity.
		return new Gson()
				.fromJson(result.toString(), AddsignEntity.class);
	}

}
