/*
 * Builds a request for one product whose id is put into the address, and maps the reply onto a
 * GoodEntity.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.GoodEntity;
import com.example.yiyaoguan111.params.GoodInfoParams;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class GoodInfoAPI extends BaseAPI {

	public GoodInfoAPI(Context context, GoodInfoParams pm) {
		// No parameter list is passed on, so the product id reaches the server only through the
		// address below.
		super(context);
		// pm must not be null, because getId is called on it; the id is appended to the query
		// as-is.
		this.setMethod("https://router.shop.example/sltRouter?/ecshop/api/goods.php?id=" + pm.getId());
	}

	@Override
	public GoodEntity handlerResult(JSONObject json) throws JSONException {
		Gson gson = new Gson();
		return gson.fromJson(json.toString(),GoodEntity.class); 
	}

}
