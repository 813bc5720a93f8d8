/*
 * Sends the caller's parameters to the router's BindingHDCardService method and reads the reply as
 * a RegisterMobileEntity, the same result type that the mobile binding call uses.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.RegisterMobileEntity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * (绑定回电卡)
 */
public class BindingHDCardAPI extends BaseAPI {

	public BindingHDCardAPI(Context context, List<NameValuePair> pm) {
		super(context, pm);
		// The two literals join into one constant string, so the split has no runtime cost.
		setMethod("https://service.example/"
				+ "sltRouter?method=BindingHDCardService");
	}

	@Override
	public RegisterMobileEntity handlerResult(JSONObject result)
			throws JSONException {
		return new Gson().fromJson(result.toString(),
				RegisterMobileEntity.class);
	}

}
