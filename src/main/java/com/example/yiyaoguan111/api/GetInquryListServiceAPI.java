/*
 * Sets a fixed endpoint on a BaseAPI request and converts the complete JSON reply into
 * InquryListEntity through Gson, without preprocessing.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.InquryListEntity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 问医列表获取
 *
 */
public class GetInquryListServiceAPI extends BaseAPI {
    public GetInquryListServiceAPI(Context context, List<NameValuePair> pm) {
        super(context, pm);
        this.setMethod("https://router.111yao.com/sltRouter?method=getUserInquiryList");
    }

    @Override
    public InquryListEntity handlerResult(JSONObject json)
            throws JSONException {
        // Entity fields whose keys are missing from the reply keep Gson's default values.
        return new Gson()
                .fromJson(json.toString(), InquryListEntity.class);
    }

}
