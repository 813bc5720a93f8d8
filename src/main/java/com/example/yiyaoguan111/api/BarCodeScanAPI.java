/*
 * Sends the caller's parameters to the router's barCodeScan-V2 method and reads the reply into a
 * BarCodeScanEntity.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.BarCodeScanEntity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * (条形码扫描)
 */
public class BarCodeScanAPI extends BaseAPI {

	public BarCodeScanAPI(Context context, List<NameValuePair> im) {
		super(context, im);
		setMethod("https://service.example/sltRouter?method=barCodeScan-V2");
	}

	@Override
	public BarCodeScanEntity handlerResult(JSONObject result)
			throws JSONException {
		// Type mismatches in the reply surface as Gson's unchecked JsonSyntaxException rather than
		// JSONException.
		return new Gson().fromJson(result.toString(),
				BarCodeScanEntity.class);
	}

}
