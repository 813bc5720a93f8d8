/*
 * Deletes cart items through the gateway's deleteCartItemMerge006 path using the caller's
 * parameters and reads the reply as a CommonEntity.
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
 * (购物车批量删除)
 */
public class Batch_del_V2_API extends BaseAPI {

	public Batch_del_V2_API(Context context, List<NameValuePair> pm) {
		super(context, pm);
		setMethod("https://gateway.example/api/cart/deleteCartItemMerge006");
	}

	@Override
	public CommonEntity handlerResult(JSONObject result) throws JSONException {
		// The reply is turned back into text and parsed again by Gson into the result object.
		return new Gson()
				.fromJson(result.toString(), CommonEntity.class);
	}
}
