/*
 * Fetches one page of a session's requirement list. sessionId, pageNo and pageSize plus the cached
 * client fields are posted through RequirementLisAPI, and the parsed RequirementListEntity is
 * returned, or null when the call fails. Each call requests exactly one page; to walk through the
 * list, the caller calls again with a higher pageNo.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.RequirementLisAPI;
import com.example.yiyaoguan111.entity.RequirementListEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class RequirementListService extends BaseService {

    public RequirementListService(Context context) {
        super(context);
    }

    /**
     * 获取需求列表（分页）
     *
     * @return
     */
    public RequirementListEntity getRequirementListEntity(String sessionId, String pageNo,
                                                          String pageSize) {
        List<NameValuePair> values = new ArrayList<NameValuePair>();
        values.add(getValue("sessionId", sessionId));
        values.add(getValue("pageNo", pageNo));
        values.add(getValue("pageSize", pageSize));

        values.add(getValue("phone_type",
                CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
        values.add(getValue("net_type",
                CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
        values.add(getValue("system_type",
                CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));
        values.add(getValue("client_type",
                CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
        values.add(getValue("channel_sn",
                CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
        values.add(getValue("channel_name",
                CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")));
        values.add(getValue("resolution",
                CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
        values.add(getValue("client_version",
                CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));
        BaseAPI api = new RequirementLisAPI(context, values);
        try {
            // Null stands for either a false doPost or a caught exception. The cause is only
            // printed, never passed back, so callers cannot tell the two apart.
            if (api.doPost()) {
                return (RequirementListEntity) api.getHandleResult();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
