/*
 * Targets the getUserRemindService router method and parses the reply into a GetUserRemindEntity,
 * a class spelled differently from this one.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.GetUserRemindEntity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取用户的消息提醒状态
 *
 */
public class GetUsetRemindAPI extends BaseAPI {

	public GetUsetRemindAPI(Context context,List<NameValuePair> pm) {
		super(context,pm);
		// The address is fixed; per-call input comes only through pm.
		this.setMethod("https://router.shop.example/sltRouter?method=getUserRemindService");
	}

	@Override
	public GetUserRemindEntity handlerResult(JSONObject json) throws JSONException {
		Gson gson = new Gson();
		// Keys absent from the reply leave fields at default values.
		return gson.fromJson(json.toString(), GetUserRemindEntity.class); 
	}

}
