/*
 * Targets the getStepsInfo router method with the caller's parameters and maps the reply onto a
 * GetStepEntity.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.GetStepEntity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class GetStepAPI extends BaseAPI {

	public GetStepAPI(Context context,List<NameValuePair> pm) {
		super(context,pm);
		this.setMethod("https://router.shop.example/sltRouter?method=getStepsInfo");
	}

	@Override
	public GetStepEntity handlerResult(JSONObject json) throws JSONException {
		// Fields are matched to JSON keys by name, so renaming a GetStepEntity field changes which
		// key fills it.
		Gson gson = new Gson();
		return gson.fromJson(json.toString(),GetStepEntity.class); 
	}

}
