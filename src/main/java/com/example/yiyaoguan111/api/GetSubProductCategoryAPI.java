/*
 * Targets the GetSubProductCategoryServiceV4 router method and turns its JSON reply into a
 * GetSubProductCategoryEntity.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.GetSubProductCategoryEntity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取二级分类
 */
public class GetSubProductCategoryAPI extends BaseAPI {

	public GetSubProductCategoryAPI(Context context,List<NameValuePair> pm) {
		super(context,pm);
		// The version suffix is part of the method name in the query, so moving to another version
		// means changing this string.
		this.setMethod("https://router.shop.example/sltRouter?method=GetSubProductCategoryServiceV4");
	}

	@Override
	public GetSubProductCategoryEntity handlerResult(JSONObject json) throws JSONException {
		Gson gson = new Gson();
		// Unknown keys in the reply are ignored by Gson.
		return gson.fromJson(json.toString(), GetSubProductCategoryEntity.class); 
	}

}
