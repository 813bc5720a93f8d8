/*
 * Fetches the user's reminder list. The session id is taken from the cached token instead of from
 * an argument, addSign is applied to the list, and the cached device and client fields are
 * appended before GetUsetRemindAPI posts it. The parsed GetUserRemindEntity is returned on
 * success, otherwise null.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.GetUsetRemindAPI;
import com.example.yiyaoguan111.entity.GetUserRemindEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class GetUserRemindService extends BaseService {

    /**
     * Holds the same Context that is passed to super; it is read only for the token lookup, while
     * the device fields use the inherited context.
     */
    private Context mContext;

    public GetUserRemindService(Context context) {
        super(context);
        mContext = context;
    }

    public GetUserRemindEntity getUserRemindList() {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        // If no token is cached, the empty default is sent as sessionId.
        params.add(getValue("sessionId", CacheUtils.getString(mContext, StringUtil.TOKEN, "")));
        // When addSign runs, the list holds only the sessionId pair; the device and client fields
        // are added afterwards, so moving this call would change what addSign sees.
        addSign(params);

        params.add(getValue("phone_type", CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
        params.add(getValue("net_type", CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
        params.add(getValue("system_type", CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));
        params.add(getValue("client_type", CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
        params.add(getValue("channel_sn", CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
        params.add(getValue("channel_name", CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")));
        params.add(getValue("resolution", CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
        params.add(getValue("client_version", CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));

        BaseAPI api = new GetUsetRemindAPI(context, params);
        try {
            if (api.doPost()) {
                return (GetUserRemindEntity) api.getHandleResult();
            }
        } catch (final Exception e) {
            e.printStackTrace();
        }
        // Null means the post failed or an exception was caught and printed.
        return null;
    }
}
