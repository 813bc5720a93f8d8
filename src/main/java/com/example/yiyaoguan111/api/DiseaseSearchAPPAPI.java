/*
 * Searches diseases through diseaseSearchAPPService and converts the reply into a
 * DiseaseSearchAPPEntity with Gson.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.DiseaseSearchAPPEntity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class DiseaseSearchAPPAPI extends BaseAPI {

	public DiseaseSearchAPPAPI(Context context, List<NameValuePair> pm) {
		super(context, pm);
		setMethod("https://router.example/sltRouter?method=diseaseSearchAPPService");
	}

	@Override
	public DiseaseSearchAPPEntity handlerResult(JSONObject json) throws JSONException {
		// Any search results in the reply are bound by field name, and keys the entity lacks are
		// ignored.
		return new Gson().fromJson(json.toString(), DiseaseSearchAPPEntity.class);
	}

}
