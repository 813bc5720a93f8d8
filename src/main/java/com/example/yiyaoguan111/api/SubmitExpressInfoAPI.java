/*
 * Sets up the request that submits courier details via submitExpressInfo and maps the JSON reply
 * onto a SubmitExpressInfoEntity.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.SubmitExpressInfoEntity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 提交快递信息
 * 
 */
public class SubmitExpressInfoAPI extends BaseAPI {
	// 构造方法
	public SubmitExpressInfoAPI(Context context,
			List<NameValuePair> params) {
		super(context, params);
		setMethod("https://router.medshop.example/sltRouter?method=submitExpressInfo");
	}

	@Override
	public SubmitExpressInfoEntity handlerResult(JSONObject json)
			throws JSONException {
		// The whole JSON object is turned back into text so Gson can parse it, and keys the entity
		// does not declare are dropped.
		Gson gson = new Gson();
		return gson.fromJson(json.toString(),
				SubmitExpressInfoEntity.class);
	}
}
