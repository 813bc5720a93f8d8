/*
 * Fetches all of the user's orders for the personal centre. The reply is bound to
 * GetCenterOrderListServiceEntity, even though the class name ends in EntityAPI.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.GetCenterOrderListServiceEntity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class PersonalCenterOrderListServiceEntityAPI  extends BaseAPI{
	public PersonalCenterOrderListServiceEntityAPI(Context context, List<NameValuePair> pm) {
		super(context, pm);
		setMethod("https://router.shop.example/sltRouter?method=getUserAllOrderService");
	}

	@Override
	public GetCenterOrderListServiceEntity handlerResult(JSONObject json) throws JSONException {
		// Each call uses a new Gson, and reply keys with no matching field are skipped.
		return new Gson().fromJson(json.toString(), GetCenterOrderListServiceEntity.class);
	}

}
