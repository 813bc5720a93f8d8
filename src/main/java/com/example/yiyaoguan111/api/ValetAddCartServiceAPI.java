/*
 * Sets up the pickup cart add-or-update request on dngAddOrUpdateCartV2 and maps the JSON reply to
 * a ValetAddCartEntity.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.ValetAddCartEntity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 到店自提添加购物车
 */
public class ValetAddCartServiceAPI extends BaseAPI {

	// 构造方法
	public ValetAddCartServiceAPI(Context context, List<NameValuePair> params) {
		super(context, params);
		setMethod("https://router.medshop.example/sltRouter?method=dngAddOrUpdateCartV2");
	}

	@Override
	public ValetAddCartEntity handlerResult(JSONObject json) throws JSONException {
		Gson gson = new Gson();
		// Gson fills the entity from the reply text, and a JSON type mismatch on a field makes
		// fromJson throw instead of skipping the field.
		return gson.fromJson(json.toString(), ValetAddCartEntity.class);
	}
}
