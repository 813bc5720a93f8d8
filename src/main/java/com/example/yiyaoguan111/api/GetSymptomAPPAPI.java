/*
 * Targets the getSymptomAPPService router method with the caller's parameters and maps the JSON
 * reply onto a GetSymptomAPPEntity.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.GetSymptomAPPEntity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class GetSymptomAPPAPI extends BaseAPI {

	public GetSymptomAPPAPI(Context context,List<NameValuePair> pm) {
		super(context,pm);
		this.setMethod("https://router.shop.example/sltRouter?method=getSymptomAPPService");
	}

	@Override
	public GetSymptomAPPEntity handlerResult(JSONObject json) throws JSONException {
		Gson gson = new Gson();
		// Keys missing from the reply leave the matching entity fields null or zero.
		return gson.fromJson(json.toString(), GetSymptomAPPEntity.class); 
	}

}
