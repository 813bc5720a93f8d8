/*
 * Prepares the pickup cart unlock request on unlockDngCartV2 and reads the reply as a generic
 * CommonEntity.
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
 * 到店自提解锁购物车
 */
public class ValetUnlockCartServiceAPI extends BaseAPI {

	public ValetUnlockCartServiceAPI(Context context, List<NameValuePair> params) {
		super(context, params);
		setMethod("https://router.medshop.example/sltRouter?method=unlockDngCartV2");
	}

	@Override
	public CommonEntity handlerResult(JSONObject json) throws JSONException {
		Gson gson = new Gson();
		// Gson maps only the fields CommonEntity declares, so any other data in the reply is
		// discarded.
		return gson.fromJson(json.toString(), CommonEntity.class);
	}
}
