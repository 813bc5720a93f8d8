/*
 * Submits a drug-finding request through the submitRequirement router method and binds the reply
 * to FindGoodsEntity.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.FindGoodsEntity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 查找药品的提交接口
 */
public class FindGoodsApi extends BaseAPI {

	public FindGoodsApi(Context context, List<NameValuePair> pm) {
		super(context, pm);
		setMethod("https://router.example/sltRouter?method=submitRequirement");
	}

	@Override
	public FindGoodsEntity handlerResult(JSONObject json)
			throws JSONException {
		// Gson fills FindGoodsEntity by field name from the text form of the reply, and absent
		// keys keep their defaults.
		return new Gson().fromJson(json.toString(), FindGoodsEntity.class);
	}

}
