/*
 * Prepares the password change request on upPwd and converts the JSON reply into an UpPwdEntity.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.UpPwdEntity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 修改密码正常流程
 */
public class UpPwdAPI extends BaseAPI {

	// 构造方法
	public UpPwdAPI(Context context, List<NameValuePair> params) {
		// All request values come from the caller's params, and the constructor adds only the
		// target URL.
		super(context, params);
		setMethod("https://router.medshop.example/sltRouter?method=upPwd");
	}

	@Override
	public UpPwdEntity handlerResult(JSONObject json) throws JSONException {
		Gson gson = new Gson();
		return gson.fromJson(json.toString(), UpPwdEntity.class);
	}
}
