/*
 * Sets up a request for the router's AddUpdateCaseService method and converts its JSON reply into
 * an AddUpdateCaseEntity through Gson.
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
 * 添加或更新健康档案
 * 
 */
public class ShowHealthCaseAPI extends BaseAPI {
	// 构造方法
	public ShowHealthCaseAPI(Context context, List<NameValuePair> params) {
		super(context, params);
		setMethod("https://router.medshop.example/sltRouter?method=AddUpdateCaseService");
	}

	@Override
	public AddUpdateCaseEntity handlerResult(JSONObject json)
			throws JSONException {
		// Gson fills fields by matching names, so JSON keys the entity lacks are ignored and
		// absent keys leave fields at Java defaults.
		Gson gson = new Gson();
		return gson.fromJson(json.toString(),
				AddUpdateCaseEntity.class);
	}
}
