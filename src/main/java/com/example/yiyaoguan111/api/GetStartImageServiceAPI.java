/*
 * Targets the getStartImgService router method and maps its JSON reply onto a
 * GetStartImageServiceEntity.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.GetStartImageServiceEntity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 从服务器获取启动页图片
 */
public class GetStartImageServiceAPI extends BaseAPI {

    public GetStartImageServiceAPI(Context context,List<NameValuePair> pm) {
        super(context,pm);
        // The address is a constant, so anything that differs between calls can only come through
        // pm.
        this.setMethod("https://router.shop.example/sltRouter?method=getStartImgService");
    }

    @Override
    public GetStartImageServiceEntity handlerResult(JSONObject json) throws JSONException {
        // A fresh Gson is built on each call; it keeps no state between replies.
        Gson gson = new Gson();
        return gson.fromJson(json.toString(),GetStartImageServiceEntity.class);
    }
}
