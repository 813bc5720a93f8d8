/*
 * Sends the caller's parameters to the getStoreIdByJingWei path on the dos-router-pro host and
 * maps the reply onto a GetStoreidByJingWeiEntity.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.GetStoreidByJingWeiEntity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class GetStoreIdByJingWeiAPI extends BaseAPI {

	public GetStoreIdByJingWeiAPI(Context context,List<NameValuePair> pm) {
		super(context,pm);
		// This address is a plain path on another host rather than a sltRouter method query.
		this.setMethod("https://dos-router-pro.shop.example/home/getStoreIdByJingWei");
	}

	@Override
	public GetStoreidByJingWeiEntity handlerResult(JSONObject json) throws JSONException {
		Gson gson = new Gson();
		return gson.fromJson(json.toString(), GetStoreidByJingWeiEntity.class); 
	}

}
