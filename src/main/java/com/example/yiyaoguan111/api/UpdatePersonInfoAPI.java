/*
 * Prepares the personal info update on the scrmMemberService method and reads its reply as a
 * CommonEntity.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.CommonEntity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class UpdatePersonInfoAPI extends BaseAPI {
	// 构造方法
	public UpdatePersonInfoAPI(Context context, List<NameValuePair> params) {
		super(context, params);
		// This URL uses its own host and carries a fixed parnterid=1001 next to the method value.
		setMethod("https://public.medshop.example/sltRouter?method=scrmMemberService&parnterid=1001");
	}

	@Override
	public CommonEntity handlerResult(JSONObject json) throws JSONException {
		Gson gson = new Gson();
		return gson.fromJson(json.toString(),
				CommonEntity.class);
	}
}
