/*
 * Sends the caller's parameters to the gateway's onlineCartAddAgainMerge006 path and reads the
 * reply as a CommonEntity, the same result type as the first cart-add call.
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
 * (再次添加商品)
 */
public class AgainChooseItemURIServiceAPI extends BaseAPI {

	public AgainChooseItemURIServiceAPI(Context context, List<NameValuePair> pm) {
		super(context, pm);
		setMethod("https://gateway.example/api/cart/onlineCartAddAgainMerge006");
	}

	@Override
	public CommonEntity handlerResult(JSONObject result) throws JSONException {
		// Gson fills the entity by field name and skips keys it does not declare.
		return new Gson()
				.fromJson(result.toString(), CommonEntity.class);
	}
}
