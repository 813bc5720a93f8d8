/*
 * Targets the getpromotionproductpage-V2 router method with the caller's parameters and maps the
 * reply onto a GetPromotionProductPageEntity.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.GetPromotionProductPageEntity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取活动商品列表
 *
 */
public class Getpromotionproductpage_V2_API extends BaseAPI {

	public Getpromotionproductpage_V2_API(Context context,List<NameValuePair> pm) {
		super(context,pm);
		// The "-V2" suffix is part of the method name sent in the query, so another version needs
		// a different string here.
		this.setMethod("https://router.shop.example/sltRouter?method=getpromotionproductpage-V2");
	}

	@Override
	public GetPromotionProductPageEntity handlerResult(JSONObject json) throws JSONException {
		Gson gson = new Gson();
		// The entity class has no V2 in its name.
		return gson.fromJson(json.toString(), GetPromotionProductPageEntity.class); 
	}

}
