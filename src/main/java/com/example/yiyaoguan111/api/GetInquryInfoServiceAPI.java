/*
 * Wires a BaseAPI request to a fixed endpoint with the caller's params and has Gson turn the full
 * JSON reply into InquryInfoEntity.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.InquryInfoEntity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 问医详情获取
 *
 */
public class GetInquryInfoServiceAPI extends BaseAPI {
    public GetInquryInfoServiceAPI(Context context, List<NameValuePair> params) {
        super(context, params);
        this.setMethod("https://router.111yao.com/sltRouter?method=getInquiryUserInfo");
    }

    @Override
    public InquryInfoEntity handlerResult(JSONObject json)
            throws JSONException {
        // The JSON is bound as returned; response keys without a matching entity field are
        // ignored.
        return new Gson()
                .fromJson(json.toString(), InquryInfoEntity.class);
    }
}
