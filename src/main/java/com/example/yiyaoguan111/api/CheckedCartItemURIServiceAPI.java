/*
 * Updates cart item status through the cart status-merge endpoint and returns the reply as a
 * generic CommonEntity.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.CommonEntity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class CheckedCartItemURIServiceAPI extends BaseAPI{

	public CheckedCartItemURIServiceAPI(Context context,
			List<NameValuePair> lists) {
		super(context, lists);
		setMethod("https://dos-router-pro.example/api/cart/updateCartItemStatusMerge");
	}

	@Override
	public CommonEntity handlerResult(JSONObject jsonObject)
			throws JSONException {
		
		// If a field in the reply has the wrong type, Gson throws JsonSyntaxException rather than
		// the declared JSONException.
		return new Gson().fromJson(jsonObject.toString(), CommonEntity.class);
	}

}
