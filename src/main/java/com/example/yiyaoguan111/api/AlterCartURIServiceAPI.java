/*
 * Sends the caller's parameters to the gateway's setCartItemCountMerge path and decodes the answer
 * into a CommonEntity.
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
 * (修改购物车)
 */
public class AlterCartURIServiceAPI extends BaseAPI {

	public AlterCartURIServiceAPI(Context context, List<NameValuePair> pm) {
		super(context, pm);
		setMethod("https://gateway.example/api/cart/setCartItemCountMerge");
	}

	@Override
	public CommonEntity handlerResult(JSONObject result) throws JSONException {
		// Keys that the entity does not declare are skipped, and missing ones stay at their
		// defaults.
		return new Gson()
				.fromJson(result.toString(), CommonEntity.class);
	}
}
