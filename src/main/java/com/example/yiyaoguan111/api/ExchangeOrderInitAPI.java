/*
 * Initializes a code-redemption order through ExchangeOrderInitService and maps the reply onto
 * ExchangeOrderInitEntity; ExchangeOrderSaveAPI targets the matching save method.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.ExchangeOrderInitEntity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 兑换码兑换商品初始化接口
 */
public class ExchangeOrderInitAPI extends BaseAPI{

	public ExchangeOrderInitAPI(Context context,
			List<NameValuePair> lists) {
		super(context, lists);
		setMethod("https://router.example/sltRouter?method=ExchangeOrderInitService");
	}

	@Override
	public ExchangeOrderInitEntity handlerResult(JSONObject jsonObject)
			throws JSONException {
		// Gson binds fields by name, so renaming an entity field silently drops that value.
		return new Gson().fromJson(jsonObject.toString(), ExchangeOrderInitEntity.class);
	}

}
