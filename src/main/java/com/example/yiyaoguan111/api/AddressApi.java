/*
 * Requests data from the router's getArea method with the caller's parameters and decodes the
 * reply into a GetAreaEntity.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.GetAreaEntity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/** 
* 获取地址列表
*/
public class AddressApi extends BaseAPI {

	public AddressApi(Context context, List<NameValuePair> pm) {
		super(context, pm);
		setMethod("https://service.example/sltRouter?method=getArea");
	}

	@Override
	public GetAreaEntity handlerResult(JSONObject result) throws JSONException {
		// Each call builds a new Gson, and JSON values that do not match their field types raise
		// an unchecked JsonSyntaxException.
		return new Gson()
				.fromJson(result.toString(), GetAreaEntity.class);
	}

}
