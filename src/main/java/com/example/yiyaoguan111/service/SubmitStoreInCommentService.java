/*
 * Posts a comment on an order, together with up to five uploaded image addresses, and returns the
 * server's Comment_UpDataEntity. getHealthData copies SparseArray keys 0 to 4 into img1 to img5,
 * then adds the comment, the type, the order id and the cached session token. It appends the
 * client fields from the cache and posts through SubmitStoreInCommentServiceAPI. A false post or
 * any exception gives null.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;
import android.util.SparseArray;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.SubmitStoreInCommentServiceAPI;
import com.example.yiyaoguan111.entity.Comment_UpDataEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class SubmitStoreInCommentService extends BaseService {

    private Context mContext;

    public SubmitStoreInCommentService(Context context) {
        super(context);
        mContext = context;
    }

    /**
     * uploadUrls must not be null. It is read before the try block, so a null map throws to the
     * caller instead of returning null.
     */
    public Comment_UpDataEntity getHealthData(String comment, String orderId,
                                          String type,
                                      SparseArray<String> uploadUrls) {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        // Slots are read by key, not by position. SparseArray.get returns null for a key with no
        // mapping, so if only keys 0 and 2 are set, img2, img4 and img5 carry null. Entries at key
        // 5 or above are never sent.
        params.add(getValue("img1", uploadUrls.get(0)));
        params.add(getValue("img2", uploadUrls.get(1)));
        params.add(getValue("img3", uploadUrls.get(2)));
        params.add(getValue("img4",uploadUrls.get(3)));
        params.add(getValue("img5", uploadUrls.get(4)));
        params.add(getValue("comment", comment));
        params.add(getValue("type", type));
        params.add(getValue("orderId",orderId));
        // The session always comes from the cached token; no argument can override it.
        params.add(getValue("sessionId",
                CacheUtils.getString(mContext, StringUtil.TOKEN, "")));
        params.add(getValue("phone_type",
                CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
        params.add(getValue("net_type",
                CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
        params.add(getValue("system_type",
                CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));
        params.add(getValue("client_type",
                CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
        params.add(getValue("channel_sn",
                CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
        params.add(getValue("channel_name",
                CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")));
        params.add(getValue("resolution",
                CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
        params.add(getValue("client_version",
                CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));

        BaseAPI api = new SubmitStoreInCommentServiceAPI(context, params);
        try {
            // A false doPost, an exception or a failed cast all end in null.
            if (api.doPost()) {
                return (Comment_UpDataEntity) api.getHandleResult();
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}
