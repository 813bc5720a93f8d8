/*
 * Sets up the request that marks a reminder as read on upUserRemindService and reads the reply as
 * a CommonEntity.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.CommonEntity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设置提醒为已读状态
 * */
public class UpdateUsetRemindAPI extends BaseAPI {
	//构造方法
	public UpdateUsetRemindAPI(Context context, List<NameValuePair> params) {
		super(context, params);
		setMethod("https://router.medshop.example/sltRouter?method=upUserRemindService");
	}
	@Override
	public CommonEntity handlerResult(JSONObject json) throws JSONException {
		Gson gson = new Gson();
		// An empty reply object still serializes as {}, so Gson returns an entity with every field
		// at its default, not null.
		return gson.fromJson(json.toString(), CommonEntity.class);
	}

}
