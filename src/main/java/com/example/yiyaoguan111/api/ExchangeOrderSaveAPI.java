/*
 * Saves a code-redemption order through ExchangeOrderSaveService and binds the reply to
 * ExchangeOrderSaveEntity.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.ExchangeOrderSaveEntity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/*
 * 兑换码兑换商品保存接口
 */
public class ExchangeOrderSaveAPI extends BaseAPI{

	public ExchangeOrderSaveAPI(Context context,
			List<NameValuePair> lists) {
		// BaseAPI receives the context and parameters before the router method is set.
		super(context, lists);
		setMethod("https://router.example/sltRouter?method=ExchangeOrderSaveService");
	}

	@Override
	public ExchangeOrderSaveEntity handlerResult(JSONObject jsonObject)
			throws JSONException {
		// Gson ignores reply keys that have no matching field.
		return new Gson().fromJson(jsonObject.toString(), ExchangeOrderSaveEntity.class);
	}

}
