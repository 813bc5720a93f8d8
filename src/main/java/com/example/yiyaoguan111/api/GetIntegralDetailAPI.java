/*
 * Gives a BaseAPI request a fixed endpoint and deserializes its full JSON response into
 * GetIntegralDetailEntity using Gson.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.GetIntegralDetailEntity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 积分明细
 */
public class GetIntegralDetailAPI extends BaseAPI {
    public GetIntegralDetailAPI(Context context, List<NameValuePair> pm) {
        super(context, pm);
        this.setMethod("https://router.111yao.com/sltRouter?method=getIntegralDetail");
    }
    @Override
    public GetIntegralDetailEntity handlerResult(JSONObject json)
            throws JSONException {
        // The JSONObject is turned back into text for Gson; no key is added, removed or renamed
        // first.
        return new Gson().fromJson(json.toString(),GetIntegralDetailEntity.class);

    }
}
