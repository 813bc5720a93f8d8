/*
 * Sets a fixed brand-goods endpoint on a BaseAPI request and converts the whole JSON reply into
 * GetHotGoodsEntity through Gson.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.GetHotGoodsEntity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class GetHotGoodsAPI extends BaseAPI {
    public GetHotGoodsAPI(Context context, List<NameValuePair> pm) {
        super(context, pm);
        this.setMethod("https://dos-router-pro.111yao.cn/app/getBrandGoodsList");
    }
    @Override
    public GetHotGoodsEntity handlerResult(JSONObject json)
            throws JSONException {
        // Keys absent from the reply leave the matching entity fields at Gson's defaults.
        return new Gson().fromJson(json.toString(), GetHotGoodsEntity.class);
    }
}
