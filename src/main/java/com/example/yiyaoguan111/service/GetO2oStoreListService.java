/*
 * Builds a store-list query and returns an O2oStoreListEntity, or null. The coordinates are not
 * arguments; they are read at call time from searchLocationConfig on the BaseApplication
 * singleton. The request-specific pairs come first, then addSign, then the eight shared client
 * fields. remoteId is also passed to the GetO2oStoreListServiceAPI constructor, and the post uses
 * doPost(getTimeHead()).
 */
package com.example.yiyaoguan111.service;

import android.content.Context;
import android.text.TextUtils;

import com.example.yiyaoguan111.ActivityConfig;
import com.example.yiyaoguan111.BaseApplication;
import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.GetO2oStoreListServiceAPI;
import com.example.yiyaoguan111.entity.O2oStoreListEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class GetO2oStoreListService extends BaseService {

	public GetO2oStoreListService(Context context) {
		super(context);
	}

	public O2oStoreListEntity getO2oStoreList(String sessionid, String keyword,
											  String pageNo, String pageSize, String rxType,
											  String remoteId, String operateStatus) {

		List<NameValuePair> parames =new ArrayList<NameValuePair>();
		// isO2O is always "1" here, and platformType further down is always "app".
		parames.add(getValue("isO2O", "1"));
		parames.add(getValue("sessionId", sessionid));
		// Only the exact string "2" is forwarded. Any other value, including null, sends
		// operateStatus as "". For example, "1" goes out as "".
		if ("2".equals( operateStatus ))
		parames.add(getValue("operateStatus", "2"));
		else
			parames.add(getValue("operateStatus",""));
		parames.add(getValue("keyword", keyword));
		// Latitude and longitude are looked up with the ActivityConfig codes, so whatever the
		// shared config holds at call time is sent.
		parames.add(getValue("latitude", BaseApplication.getInstance().searchLocationConfig.get(ActivityConfig.SELF_LOCATION_C_CODE)));
		parames.add(getValue("longitude", BaseApplication.getInstance().searchLocationConfig.get(ActivityConfig.SELF_LOCATION_E_CODE)));
		parames.add(getValue("pageNo", pageNo));
		parames.add(getValue("pageSize", pageSize));
		parames.add(getValue("platformType", "app" ));
		// remoteId and rxType exclude each other. A non-empty remoteId is sent and rxType is
		// dropped, while a null or empty remoteId sends rxType instead. For example, remoteId ""
		// with rxType "1" sends only rxType=1.
		if ( ! TextUtils.isEmpty( remoteId )) {
			parames.add(getValue("remoteId", remoteId ));
		} else {
			parames.add(getValue("rxType", rxType ));
		}

		// addSign runs after the request-specific pairs and before the shared client fields, so it
		// receives the list as built so far. Reordering these steps changes what it sees.
		addSign(parames);


		//公共参数接口
		parames.add(getValue("phone_type", CacheUtils.getString(context, StringUtil.PHONE_TYPE,"")));
		parames.add(getValue("net_type", CacheUtils.getString(context, StringUtil.NET_TYPE,"")));
		parames.add(getValue("system_type", CacheUtils.getString(context, StringUtil.SYSTEM_TYPE,"")));
		parames.add(getValue("client_type", CacheUtils.getString(context, StringUtil.CLIENT_TYPE,"")));
		parames.add(getValue("channel_sn", CacheUtils.getString(context, StringUtil.CHANNEL_SN,"")));
		parames.add(getValue("channel_name", CacheUtils.getString(context, StringUtil.CHANNEL_NAME,"")));
		parames.add(getValue("resolution", CacheUtils.getString(context, StringUtil.RESOLUTION,"")));
		parames.add(getValue("client_version", CacheUtils.getString(context, StringUtil.CLIENT_VERSION,"")));

		// remoteId goes to the API constructor as well, even when it was left out of the pairs.
		BaseAPI baseAPI = new GetO2oStoreListServiceAPI(context,remoteId,parames);

		try {
			// A false doPost, any exception, or a failed cast returns null.
			if (baseAPI.doPost(getTimeHead())) {
				return (O2oStoreListEntity) baseAPI.getHandleResult();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}
}
