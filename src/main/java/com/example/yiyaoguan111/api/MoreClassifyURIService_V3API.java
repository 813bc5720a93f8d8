/*
 * Requests category data through the router method named in the constructor, then converts the
 * reply into MoreClassifyURIService_V3Entity. The class name and the method suffix carry different
 * version labels.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.MoreClassifyURIService_V3Entity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class MoreClassifyURIService_V3API  extends BaseAPI{

	public MoreClassifyURIService_V3API(Context context, List<NameValuePair> pm) {
		super(context, pm);
		setMethod("https://router.shop.example/sltRouter?method=MoreClassifyURIService-V10");
	}

	@Override
	public MoreClassifyURIService_V3Entity handlerResult(JSONObject json) throws JSONException {
		// Gson builds the entity straight from the reply text, without any checks beforehand.
		return new Gson().fromJson(json.toString(), MoreClassifyURIService_V3Entity.class);
	}

}
