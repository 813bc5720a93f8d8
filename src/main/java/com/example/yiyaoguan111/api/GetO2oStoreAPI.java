/*
 * Fetches from the getO2oStore router method using the given parameter list and maps the JSON
 * reply onto GetO2oStoreEntity.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;
import com.example.yiyaoguan111.entity.GetO2oStoreEntity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class GetO2oStoreAPI extends BaseAPI {

	public GetO2oStoreAPI(Context context, List<NameValuePair> pm) {
		super(context, pm);
		this.setMethod("https://router.shop.example/sltRouter?method=getO2oStore");
	}

	@Override
	public GetO2oStoreEntity handlerResult(JSONObject json) throws JSONException {
		// Fields missing from the reply keep their Java defaults after binding, so object fields
		// can come back null.
		Gson gson = new Gson();
		return gson.fromJson(json.toString(), GetO2oStoreEntity.class);
	}

}
