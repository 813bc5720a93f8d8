/*
 * Fetches case details from DetailCaseService and binds the reply to DetailCaseEntity.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.DetailCaseEntity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class DetailCaseAPI extends BaseAPI{


	/**
	 * pm is forwarded unchanged to BaseAPI.
	 */
	public DetailCaseAPI(Context context, List<NameValuePair> pm) {
		super(context, pm);
		setMethod("https://router.example/sltRouter?method=DetailCaseService");
	}

	@Override
	public DetailCaseEntity handlerResult(JSONObject json)
			throws JSONException {
		// Nested detail objects bind only where DetailCaseEntity declares matching fields, and
		// unmatched keys are dropped.
		return new Gson().fromJson(json.toString(), DetailCaseEntity.class);
	}

}
