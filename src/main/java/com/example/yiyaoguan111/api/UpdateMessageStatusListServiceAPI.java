/*
 * Sets up the batch mark-as-read request on updateUserNotificationsStatusService and reads the
 * reply as a generic CommonEntity.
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
 * 用户消息列表批量已读
 * 
 */
public class UpdateMessageStatusListServiceAPI extends BaseAPI {
	// 构造方法
	public UpdateMessageStatusListServiceAPI(Context context,
			List<NameValuePair> params) {
		super(context, params);
		setMethod("https://router.medshop.example/sltRouter?method=updateUserNotificationsStatusService");
	}

	@Override
	public CommonEntity handlerResult(JSONObject json) throws JSONException {
		Gson gson = new Gson();
		// CommonEntity is also the result type of the reminder update, personal info update and
		// cart unlock requests.
		return gson.fromJson(json.toString(), CommonEntity.class);
	}
}
