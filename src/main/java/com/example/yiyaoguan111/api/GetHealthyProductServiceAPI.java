/*
 * Points a BaseAPI request at a fixed goods-list endpoint and converts the full JSON reply into
 * GetHealthProductEntity using Gson.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.GetHealthProductEntity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class GetHealthyProductServiceAPI extends BaseAPI {
    public GetHealthyProductServiceAPI(Context context, List<NameValuePair> pm) {
        super(context, pm);
        this.setMethod("https://dos-router-pro.111yao.cn/api/plan/getPlanInfoOnlineGoodsList");
    }
    @Override
    public GetHealthProductEntity handlerResult(JSONObject json)
            throws JSONException {
        // The response is passed through unchanged; any reshaping must happen in the entity or its
        // callers.
        return new Gson().fromJson(json.toString(), GetHealthProductEntity.class);

    }
}
