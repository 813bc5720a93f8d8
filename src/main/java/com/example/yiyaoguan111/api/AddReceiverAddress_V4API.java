/*
 * Sends an address request to the gateway path under tMemberReceiverLatLon, not to the service
 * router that the V3 call uses, and returns the reply as an AddReceiverAddress_V4Entity.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.AddReceiverAddress_V4Entity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class AddReceiverAddress_V4API extends BaseAPI {

	public AddReceiverAddress_V4API(Context context, List<NameValuePair> im) {
		super(context, im);
		setMethod("https://gateway.example/tMemberReceiverLatLon/addReceiverAddress");
	}

	@Override
	public AddReceiverAddress_V4Entity handlerResult(JSONObject result)
			throws JSONException {
		 // Reply keys are bound to entity fields by name, and unmatched keys are dropped.
		 return new Gson().fromJson(result.toString(),
				 AddReceiverAddress_V4Entity.class);
	}

}
