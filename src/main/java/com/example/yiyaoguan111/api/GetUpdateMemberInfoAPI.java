/*
 * Sends the caller's parameters to the appUpdateMemberInfo path on the dos-router-pro host and
 * maps the reply onto a GetUpdateMemberInfoEntity.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.GetUpdateMemberInfoEntity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 更新用户信息
 */
public class GetUpdateMemberInfoAPI extends BaseAPI {

	public GetUpdateMemberInfoAPI(Context context,List<NameValuePair> pm) {
		super(context, pm);
		// The values to store travel only in pm; this class sets just the address.
		this.setMethod("https://dos-router-pro.shop.example/app/appUpdateMemberInfo");
	}

	@Override
	public GetUpdateMemberInfoEntity handlerResult(JSONObject json) throws JSONException {
		Gson gson = new Gson();
		// The reply is parsed into the entity by field name.
		return gson.fromJson(json.toString(), GetUpdateMemberInfoEntity.class); 
	}

}
