/*
 * Targets the verify path on the separate register host and decodes the JSON reply into a
 * VerifyEntity.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.VerifyEntity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class VerifyAPI extends BaseAPI {
	//构造方法
	public VerifyAPI(Context context, List<NameValuePair> params) {
		super(context, params);
		// This URL is a plain path with no method query, like UpdateReceiverAddress_V4API.
		setMethod("https://dos-router-pro.medshop-cn.example/Register/verify");
	}
	@Override
	public VerifyEntity handlerResult(JSONObject json) throws JSONException {
		Gson gson = new Gson();
		return gson.fromJson(json.toString(), VerifyEntity.class);
	}

}
