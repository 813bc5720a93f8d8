/*
 * Sends a voice request for the given mobiles value by posting it with the cached device and
 * channel fields through SendVoiceApi. It returns the parsed SendVoiceEntity, or null when the
 * post reports failure or throws.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.SendVoiceApi;
import com.example.yiyaoguan111.entity.SendVoiceEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

/**
 *  发送语音接口
 */
public class SendVoiceService extends BaseService {

    public SendVoiceService(Context ctx) {
        super(ctx);
    }

    /**
     * mobiles is passed through as a single parameter exactly as given. No addSign call or session
     * id is added.
     */
    public SendVoiceEntity getAgainChooseItemURIService(String mobiles) {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(getValue("mobiles", mobiles));
        // Each device field is read from CacheUtils with "" as the fallback argument, so all eight
        // pairs are always added.
        params.add(getValue("phone_type", CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
        params.add(getValue("net_type", CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
        params.add(getValue("system_type", CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));
        params.add(getValue("client_type", CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
        params.add(getValue("channel_sn", CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
        params.add(getValue("channel_name", CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")));
        params.add(getValue("resolution", CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
        params.add(getValue("client_version", CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));
        BaseAPI api = new SendVoiceApi(context,params);
        try {
            if(api.doPost()){
                return (SendVoiceEntity) api.getHandleResult();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
