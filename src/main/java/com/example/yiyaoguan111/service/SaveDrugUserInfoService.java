/*
 * Sends a user's drug-purchase details, taken from a JSONObject, through
 * SaveDrugUserInfoServiceAPI and returns the parsed CommonEntity. The request list starts with
 * whatever addSign adds, then the nine user fields under their own key names, then the eight
 * cached device and channel fields. The method returns null when a key is missing, when the post
 * reports failure, or when posting or casting throws.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.SaveDrugUserInfoServiceAPI;
import com.example.yiyaoguan111.entity.CommonEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 保存药品用户资料接口
 *
 */
public class SaveDrugUserInfoService extends BaseService {
    public SaveDrugUserInfoService(Context context) {
        super(context);
    }

    /**
     * params must hold all nine keys read below, and each value is sent as a string. Any other
     * keys in the object are ignored.
     */
    public CommonEntity saveDrugUserInfo(JSONObject params) {
        List<NameValuePair> list = new ArrayList<NameValuePair>();
        // addSign is called on the still-empty list, before any user or device field is added.
        addSign(list);
        // getString throws on the first missing key. The catch then skips that key and every key
        // after it in this block, so no request is sent and null is returned.
        try {
            list.add(getValue("curr_temp", params.getString("curr_temp")));
            list.add(getValue("has_contact", params.getString("has_contact")));
            list.add(getValue("has_exit", params.getString("has_exit")));
            list.add(getValue("has_highrisk", params.getString("has_highrisk")));
            list.add(getValue("id_card", params.getString("id_card")));
            list.add(getValue("mobile", params.getString("mobile")));
            list.add(getValue("real_name", params.getString("real_name")));
            list.add(getValue("sessionId", params.getString("sessionId")));
            list.add(getValue("symptom", params.getString("symptom")));
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        // Each device and channel field is read from CacheUtils with an empty string as the
        // fallback argument, so all eight pairs are always added.
        list.add(getValue("phone_type", CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
        list.add(getValue("net_type", CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
        list.add(getValue("system_type", CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));
        list.add(getValue("client_type", CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
        list.add(getValue("channel_sn", CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
        list.add(getValue("channel_name", CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")));
        list.add(getValue("resolution", CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
        list.add(getValue("client_version", CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));

        BaseAPI api = new SaveDrugUserInfoServiceAPI(context, list);
        try {
            if (api.doPost()) {
                return (CommonEntity) api.getHandleResult();
            }
        } catch (Exception e) {
            // The post and the cast of the handled result share this catch, so a failure in either
            // one also gives null.
            e.printStackTrace();
        }
        return null;
    }
}
