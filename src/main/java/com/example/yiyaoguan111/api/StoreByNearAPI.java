/*
 * Sets up the nearby-store request on getDngStoreListByJingwei and turns the JSON result into a
 * StoreByNearEntity, with the caller's params carrying the query values.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.StoreByNearEntity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取就近门店方法
 * */
public class StoreByNearAPI extends BaseAPI {
	//构造方法
	public StoreByNearAPI(Context context, List<NameValuePair> params) {
		super(context, params);
		setMethod("https://router.medshop.example/sltRouter?method=getDngStoreListByJingwei");
	}
	@Override
	public StoreByNearEntity handlerResult(JSONObject json) throws JSONException {
		Gson gson = new Gson();
		// Turning json back into text lets Gson bind it to the entity class field by field.
		return gson.fromJson(json.toString(), StoreByNearEntity.class);
	}

}
