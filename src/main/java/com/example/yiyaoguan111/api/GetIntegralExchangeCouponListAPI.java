/*
 * Points a BaseAPI request at a fixed endpoint and maps the entire JSON reply into
 * GetIntegralExchangeCouponListEntity with Gson.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.GetIntegralExchangeCouponListEntity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 积分兑换礼券列表
 */
public class GetIntegralExchangeCouponListAPI extends BaseAPI {
    public GetIntegralExchangeCouponListAPI(Context context, List<NameValuePair> pm) {
        super(context, pm);
        this.setMethod("https://router.111yao.com/sltRouter?method=getIntegralExchangeCouponList");
    }
    @Override
    public GetIntegralExchangeCouponListEntity handlerResult(JSONObject json)
            throws JSONException {
        // Gson fills only fields whose names match response keys; others keep defaults, so
        // renaming an entity field silently stops it being filled.
        return new Gson().fromJson(json.toString(), GetIntegralExchangeCouponListEntity.class);
    }
}
