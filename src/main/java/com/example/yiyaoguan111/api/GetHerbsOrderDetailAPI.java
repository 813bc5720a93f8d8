/*
 * Attaches a fixed endpoint to a BaseAPI request and turns the complete JSON response into
 * HerbsOrderDetailEntity through Gson.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.HerbsOrderDetailEntity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class GetHerbsOrderDetailAPI extends BaseAPI {
    public GetHerbsOrderDetailAPI(Context context, List<NameValuePair> pm) {
        super(context, pm);
        this.setMethod("https://router.111yao.com/sltRouter?method=getChOrderDetailService");
    }
    @Override
    public HerbsOrderDetailEntity handlerResult(JSONObject json)
            throws JSONException {
        // The JSONObject is serialized back to text so Gson can bind it; nothing is filtered or
        // renamed first.
        return new Gson().fromJson(json.toString(), HerbsOrderDetailEntity.class);
    }
}
