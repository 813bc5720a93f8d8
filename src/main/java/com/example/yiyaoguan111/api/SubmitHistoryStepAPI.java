/*
 * Prepares the upload of earlier step counts through submitHistorySteps and reads the reply as a
 * SubmitStepEntity, the same result type SubmitStepAPI uses.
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
 * 提交历史步数
 * 
 */
public class SubmitHistoryStepAPI extends BaseAPI {
	// 构造方法
	public SubmitHistoryStepAPI(Context context, List<NameValuePair> params) {
		super(context, params);
		// Only the method value differs from SubmitStepAPI, which uses submitStepsV2.
		setMethod("https://router.medshop.example/sltRouter?method=submitHistorySteps");
	}

	@Override
	public SubmitStepEntity handlerResult(JSONObject json)
			throws JSONException {
		Gson gson = new Gson();
		return gson.fromJson(json.toString(), SubmitStepEntity.class);
	}
}
