/*
 * Cancels a requirement: the constructor passes BaseAPI the caller's parameters and the router
 * method URL, and handlerResult turns the reply into a CancleRequirementEntity.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.CancleRequirementEntity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 取消需求
 */
public class CancleRequirementAPI extends BaseAPI{

	public CancleRequirementAPI(Context context,
			List<NameValuePair> lists) {
		super(context, lists);
		setMethod("https://router.example/sltRouter?method=cancleRequirement");
	}

	@Override
	public CancleRequirementEntity handlerResult(JSONObject jsonObject)
			throws JSONException {
		
		// The JSONObject is turned back into text so Gson can bind it, and unknown keys are
		// dropped.
		return new Gson().fromJson(jsonObject.toString(), CancleRequirementEntity.class);
	}

}
