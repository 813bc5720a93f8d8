/*
 * Submits a comment: the constructor fixes the endpoint and handlerResult binds the reply to
 * Comment_UpDataEntity with Gson.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.Comment_UpDataEntity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class Comment_upDataApi extends BaseAPI{

	/**
	 * pm is the name/value parameter list, passed to BaseAPI unchanged.
	 */
	public Comment_upDataApi(Context context, List<NameValuePair> pm) {
		super(context, pm);
		setMethod("https://dos-router-pro.example/app/summitComment");
	}

	@Override
	public Comment_UpDataEntity handlerResult(JSONObject json) throws JSONException {
		return new Gson().fromJson(json.toString(), Comment_UpDataEntity.class);
	}

}
