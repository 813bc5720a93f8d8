/*
 * Queries a scan status through getDngScanResult and binds the reply to DngScanResultEntity.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.DngScanResultEntity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * dng sdk获取检测状态接口
 */
public class DngScanResultServiceAPI extends BaseAPI{

	public DngScanResultServiceAPI(Context context,
			List<NameValuePair> lists) {
		super(context, lists);
		setMethod("https://router.example/sltRouter?method=getDngScanResult");
	}

	@Override
	public DngScanResultEntity handlerResult(JSONObject jsonObject) throws JSONException {
		// The entity is built from the text form of the reply, and fields missing from the reply
		// stay at Java defaults.
		return new Gson().fromJson(jsonObject.toString(), DngScanResultEntity.class);
	}

}
