/*
 * Submits the courier details for a return. The return id, the express number and the logistics
 * company are posted with the session and the cached client description through
 * AddReturnLogisticsAPI. The parsed AddReturnLogisticsEntity comes back on success, and null is
 * returned otherwise.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.AddReturnLogisticsAPI;
import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.entity.AddReturnLogisticsEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class AddReturnLogisticsService extends BaseService {

	public AddReturnLogisticsService(Context context) {
		super(context);
	}
	
	/**
	 * The four arguments are sent unchanged under keys matching their parameter names, and none of
	 * them is checked here before the post.
	 */
	public AddReturnLogisticsEntity getAddReturnLogistics(String sessionId,String retuId,String expressNo,String logisticsCompany) {
		List<NameValuePair> lists = new ArrayList<NameValuePair>();
		lists.add(getValue("sessionId", sessionId));
		lists.add(getValue("retuId", retuId));
		lists.add(getValue("expressNo", expressNo));
		lists.add(getValue("logisticsCompany", logisticsCompany));
		// The client description is read from CacheUtils with empty-string defaults, and the same
		// eight keys appear in every service in this package.
		lists.add(getValue("phone_type",CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
		lists.add(getValue("net_type",CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
		lists.add(getValue("system_type",CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));
		lists.add(getValue("client_type",CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
		lists.add(getValue("channel_sn",CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
		lists.add(getValue("channel_name",CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")));
		lists.add(getValue("resolution",
				CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
		lists.add(getValue("client_version",
				CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));

		BaseAPI api = new AddReturnLogisticsAPI(context, lists);
		try {
			// The post carries no time header. When doPost returns false, or when the post or the
			// cast throws, the method ends at the null return.
			if (api.doPost())
				return (AddReturnLogisticsEntity) api.getHandleResult();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return null;
	}
}
