/*
 * Prepares the current step count upload on submitStepsV2 and parses the JSON reply into a
 * SubmitStepEntity.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.SubmitStepEntity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 提交当前步数
 * 
 */
public class SubmitStepAPI extends BaseAPI {
	// 构造方法
	public SubmitStepAPI(Context context, List<NameValuePair> params) {
		super(context, params);
		// The V2 method is used here, while the history request uses submitHistorySteps, and both
		// return the same entity type.
		setMethod("https://router.medshop.example/sltRouter?method=submitStepsV2");
	}

	@Override
	public SubmitStepEntity handlerResult(JSONObject json)
			throws JSONException {
		Gson gson = new Gson();
		return gson.fromJson(json.toString(), SubmitStepEntity.class);
	}
}
