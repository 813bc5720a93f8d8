/*
 * Sends the caller's parameters to the cart-to-pay merge path on the gateway host and maps the
 * JSON reply onto a CommonEntity through Gson.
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
 * (添加购物车费用合并)
 */
public class AddCartToPayService_API extends BaseAPI {

	public AddCartToPayService_API(Context context, List<NameValuePair> pm) {
		super(context, pm);

		setMethod("https://gateway.example/api/cart/onlineCartAddToPayMerge");
	}

	@Override
	public CommonEntity handlerResult(JSONObject result) throws JSONException {
		// Any reply key with no matching CommonEntity field is skipped, and any field missing from
		// the reply keeps its Java default.
		return new Gson()
				.fromJson(result.toString(), CommonEntity.class);
	}
}
