/*
 * Sends the caller's parameters to the router's saveUserRemindService method and reads the reply
 * as a generic CommonEntity.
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
 * 自定义用药提醒
 */
public class AddUsetRemindAPI extends BaseAPI {

	public AddUsetRemindAPI(Context context, List<NameValuePair> im) {
		super(context, im);

		setMethod("https://service.example/sltRouter?method=saveUserRemindService");
	}

	@Override
	public CommonEntity handlerResult(JSONObject result) throws JSONException {
		// Reply keys that are absent leave the CommonEntity fields at their defaults rather than
		// raising an error.
		return new Gson().fromJson(result.toString(),
				CommonEntity.class);
	}
}
