/*
 * Performs quick registration against the QuickRegister endpoint and reads the reply into a
 * RegisterMobileEntity with Gson.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.RegisterMobileEntity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 一键注册
 */
public class FastestLoginAPI extends BaseAPI{

	public FastestLoginAPI(Context context,
			List<NameValuePair> lists) {
		super(context, lists);
		setMethod("https://dos-router-pro.example/app/QuickRegister");
	}

	@Override
	public RegisterMobileEntity handlerResult(JSONObject jsonObject)
			throws JSONException {
		// Any reply key without a matching field name in RegisterMobileEntity is discarded during
		// binding.
		return new Gson().fromJson(jsonObject.toString(), RegisterMobileEntity.class);
	}

}
