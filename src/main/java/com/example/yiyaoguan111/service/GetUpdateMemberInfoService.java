/*
 * Sends a member profile update. The seven caller-supplied fields come first, followed by the
 * cached device and client fields, and the list is posted through GetUpdateMemberInfoAPI. Unlike
 * the other services here, the post is made through the doPost overload that takes getTimeHead().
 * The parsed GetUpdateMemberInfoEntity is returned when the post reports success, otherwise null.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.GetUpdateMemberInfoAPI;
import com.example.yiyaoguan111.entity.GetUpdateMemberInfoEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class GetUpdateMemberInfoService extends BaseService {
    public GetUpdateMemberInfoService(Context context) {
        super(context);
    }

    /**
     * Every argument is added exactly as given, in the order sessionId, type, birthday,
     * headPortrait, nickName, realName, sex; nothing is checked or trimmed before sending.
     */
    public GetUpdateMemberInfoEntity getUpdateMemberInfoEntity(String sessionId, String type, String birthday, String headPortrait, String nickName, String realName, String sex){
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(getValue("sessionId",sessionId));
        params.add(getValue("type", type));
        params.add(getValue("birthday",birthday));
        params.add(getValue("headPortrait", headPortrait));
        params.add(getValue("nickName", nickName));
        params.add(getValue("realName", realName));
        params.add(getValue("sex", sex));

        // Device and client fields follow the profile fields and use the same cache keys as the
        // other services, each falling back to the empty default when unset.
        params.add(getValue("phone_type", CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
        params.add(getValue("net_type", CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
        params.add(getValue("system_type", CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));
        params.add(getValue("client_type", CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
        params.add(getValue("channel_sn", CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
        params.add(getValue("channel_name", CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")));
        params.add(getValue("resolution", CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
        params.add(getValue("client_version", CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));

        BaseAPI api = new GetUpdateMemberInfoAPI(context, params);

        try {
            // getTimeHead() is evaluated inside the try before the post starts, so an exception
            // from it or from doPost is caught below instead of reaching the caller.
            if (api.doPost(getTimeHead())) {
                return (GetUpdateMemberInfoEntity) api.getHandleResult();
            }
        } catch (final Exception e) {
            e.printStackTrace();
        }

        // Null covers both a post that reports failure and any caught exception; the two cases are
        // not told apart.
        return null;
    }

}
