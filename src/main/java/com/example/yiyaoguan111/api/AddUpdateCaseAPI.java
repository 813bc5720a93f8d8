/*
 * Sends the caller's parameters to the router's AddUpdateCaseService method and decodes the reply
 * into an AddUpdateCaseEntity.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.AddUpdateCaseEntity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
* 添加档案
 */
public class AddUpdateCaseAPI extends BaseAPI{

	public AddUpdateCaseAPI(Context context, List<NameValuePair> im) {
		super(context, im);
		setMethod("https://service.example/sltRouter?method=AddUpdateCaseService");
	}

	@Override
	public AddUpdateCaseEntity handlerResult(JSONObject result) throws JSONException {
		// Gson binds by field name, so renaming an entity field without a serialization annotation
		// stops that key from being filled.
		return new Gson().fromJson(result.toString(),
				AddUpdateCaseEntity.class);
	}

}
