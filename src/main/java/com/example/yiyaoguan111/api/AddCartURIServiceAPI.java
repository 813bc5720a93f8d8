/*
 * Points a BaseAPI request at the gateway's onlineCartAddMerge006 path, carrying the caller's
 * parameter list, and converts the reply into a CommonEntity.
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
 * (添加购物车)
 */
public class AddCartURIServiceAPI extends BaseAPI {

	public AddCartURIServiceAPI(Context context, List<NameValuePair> pm) {
		super(context, pm);
		setMethod("https://gateway.example/api/cart/onlineCartAddMerge006");
	}

	@Override
	public CommonEntity handlerResult(JSONObject result) throws JSONException {
		// The JSONObject is turned back into text and parsed again by Gson, which matches keys to
		// CommonEntity fields by name.
		return new Gson()
				.fromJson(result.toString(), CommonEntity.class);
	}
}
