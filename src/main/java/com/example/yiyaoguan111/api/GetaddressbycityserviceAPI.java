/*
 * Targets the getaddressbycityservice router method and parses its JSON reply into a
 * GetaddressbycityserviceEntity.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.GetaddressbycityserviceEntity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class GetaddressbycityserviceAPI extends BaseAPI {

	public GetaddressbycityserviceAPI(Context context,List<NameValuePair> pm) {
		super(context,pm);
		// The method name is all lower case in the query; this class adds only that address to the
		// pm list.
		this.setMethod("https://router.shop.example/sltRouter?method=getaddressbycityservice");
	}

	@Override
	public GetaddressbycityserviceEntity handlerResult(JSONObject json) throws JSONException {
		Gson gson = new Gson();
		// Gson fills matching fields and leaves absent ones at their defaults.
		return gson.fromJson(json.toString(), GetaddressbycityserviceEntity.class); 
	}

}
