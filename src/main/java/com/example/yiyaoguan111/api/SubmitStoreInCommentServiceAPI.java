/*
 * Sets up the review submission for in-store pickup on submitSchemeService and turns the JSON
 * reply into a Comment_UpDataEntity.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.Comment_UpDataEntity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 门店取药提交评价
 * 
 */
public class SubmitStoreInCommentServiceAPI extends BaseAPI {
	// 构造方法
	public SubmitStoreInCommentServiceAPI(Context context,
			List<NameValuePair> params) {
		super(context, params);
		setMethod("https://router.medshop.example/sltRouter?method=submitSchemeService");
	}

	@Override
	public Comment_UpDataEntity handlerResult(JSONObject json) throws JSONException {
		Gson gson = new Gson();
		// Gson matches JSON keys to the entity's field names, so a key the server renames leaves
		// the matching field at its default.
		return gson.fromJson(json.toString(), Comment_UpDataEntity.class);
	}

}
