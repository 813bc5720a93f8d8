/*
 * Sends a batch change to a user's timed reminders and returns the server's common reply entity.
 * The session token is read from CacheUtils rather than taken as an argument, and the four
 * reminder fields are added after it. addSign is then applied to the list, and only after that are
 * the client descriptor fields appended before UpdateUsetRemindAPI posts the request.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.UpdateUsetRemindAPI;
import com.example.yiyaoguan111.entity.CommonEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

/**
 * 批量修改定时提醒
 *
 */

public class UpdateUserRemindService extends BaseService {
    /**
     * Holds the Context given to the constructor; the method reads the token through it, while the
     * descriptor reads use the inherited context.
     */
    private Context mContext;

    public UpdateUserRemindService(Context context) {
        super(context);
        this.mContext = context;
    }

    /**
     * Returns null if doPost reports failure or any exception is thrown inside the try block; the
     * caller gets no error detail beyond the printed stack trace.
     */
    public CommonEntity updateUserRemindList(String timeNum, String id, String status, String type) {

        List<NameValuePair> params = new ArrayList<NameValuePair>();
        // When no token is stored, the empty default is used, and the request is still built and
        // posted with an empty sessionId rather than stopping here.
        String sessionId = CacheUtils.getString(mContext, StringUtil.TOKEN, "");


        params.add(getValue("sessionId", sessionId));
        params.add(getValue("timeNum", timeNum));
        params.add(getValue("id", id));
        params.add(getValue("status", status));
        params.add(getValue("type", type));


        // addSign runs after the five reminder fields and before the descriptor fields; moving a
        // field across this call changes what the list holds when addSign sees it.
        addSign(params);

        params.add(getValue("phone_type", CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
        params.add(getValue("net_type", CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
        params.add(getValue("system_type", CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));
        params.add(getValue("client_type", CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
        params.add(getValue("channel_sn", CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
        params.add(getValue("channel_name", CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")));
        params.add(getValue("resolution", CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
        params.add(getValue("client_version", CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));

        BaseAPI api = new UpdateUsetRemindAPI(context, params);

        try {
            if (api.doPost()) {
                return (CommonEntity) api.getHandleResult();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
