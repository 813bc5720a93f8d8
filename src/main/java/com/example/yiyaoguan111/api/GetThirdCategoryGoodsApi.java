/*
 * Sends the caller's parameters to the getThirdCategoryGoodsList path on the dos-router-pro host
 * and maps the reply onto a GetThirdCategoryGoodsEntity.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.GetThirdCategoryGoodsEntity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class GetThirdCategoryGoodsApi extends BaseAPI {

    public GetThirdCategoryGoodsApi(Context context, List<NameValuePair> pm) {
        super(context, pm);
        // This is a path on the dos-router-pro host, not a sltRouter method query.
        setMethod("https://dos-router-pro.shop.example/app/getThirdCategoryGoodsList");
    }

    @Override
    public GetThirdCategoryGoodsEntity handlerResult(JSONObject json) throws JSONException {
        Gson gson = new Gson();
        // Unmatched keys are skipped, and absent ones leave defaults.
        return gson.fromJson(json.toString(), GetThirdCategoryGoodsEntity.class);
    }
}
