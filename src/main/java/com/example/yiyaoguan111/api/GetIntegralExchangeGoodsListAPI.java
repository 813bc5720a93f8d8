/*
 * Binds a fixed endpoint to a BaseAPI request and turns the whole JSON reply into
 * GetIntegralExchangeGoodsListEntity through Gson.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.GetIntegralExchangeGoodsListEntity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 积分兑换礼品列表
 */
public class GetIntegralExchangeGoodsListAPI extends BaseAPI {
    public GetIntegralExchangeGoodsListAPI(Context context, List<NameValuePair> pm) {
        super(context, pm);
        this.setMethod("https://router.111yao.com/sltRouter?method=getIntegralExchangeGoodsList");
    }

    @Override
    public GetIntegralExchangeGoodsListEntity handlerResult(JSONObject json)
            throws JSONException {
        // The reply goes to Gson unchanged, so the entity must mirror the response structure for
        // its fields to be filled.
        return new Gson().fromJson(json.toString(), GetIntegralExchangeGoodsListEntity.class);

    }
}
