/*
 * Prepares the sign-in request against the signSuccess router method and maps the JSON answer onto
 * a SignSuccessEntity.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.SignSuccessEntity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 签到
 * 
 */
public class SignSuccessAPI extends BaseAPI {
	// 构造方法
	public SignSuccessAPI(Context context, List<NameValuePair> params) {
		super(context, params);
		// The method query value selects the service behind the shared router URL, and it is set
		// after super has stored context and params.
		setMethod("https://router.medshop.example/sltRouter?method=signSuccess");
	}

	@Override
	public SignSuccessEntity handlerResult(JSONObject json) throws JSONException {
		Gson gson = new Gson();
		return gson.fromJson(json.toString(), SignSuccessEntity.class);
	}
}
