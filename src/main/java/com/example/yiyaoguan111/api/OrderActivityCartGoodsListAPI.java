/*
 * Fetches the cart goods list through the OrderO2OCartGoodsList router method. The reply is mapped
 * into OrderActivityCartGoodsLisEntity, a name that lacks the final t.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.OrderActivityCartGoodsLisEntity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderActivityCartGoodsListAPI  extends BaseAPI{

	public OrderActivityCartGoodsListAPI(Context context, List<NameValuePair> pm) {
		super(context, pm);
		setMethod("https://router.shop.example/sltRouter?method=OrderO2OCartGoodsList");
	}

	@Override
	public OrderActivityCartGoodsLisEntity handlerResult(JSONObject json) throws JSONException {
		// The JSONObject is turned back into a string because Gson's fromJson here takes text
		// input.
		return new Gson().fromJson(json.toString(), OrderActivityCartGoodsLisEntity.class);
	}

}
