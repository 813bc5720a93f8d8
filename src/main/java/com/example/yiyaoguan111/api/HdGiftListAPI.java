/*
 * Targets the hdGiftList router method with the caller's parameters and parses the JSON reply into
 * a HdGiftListEntity.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.HdGiftListEntity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class HdGiftListAPI extends BaseAPI {

	public HdGiftListAPI(Context context,List<NameValuePair> pm) {
		super(context,pm);
		// Only this method query value picks the server operation.
		this.setMethod("https://router.shop.example/sltRouter?method=hdGiftList");
	}

	@Override
	public HdGiftListEntity handlerResult(JSONObject json) throws JSONException {
		Gson gson = new Gson();
		// Absent reply keys leave fields at defaults.
		return gson.fromJson(json.toString(), HdGiftListEntity.class); 
	}

}
