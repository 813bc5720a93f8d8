/*
 * Adds or updates a health case record. The health id, the case id, the description, the details
 * and up to five image values taken from a SparseArray are posted with the session and the cached
 * client description through AddUpdateCaseAPI. The parsed AddUpdateCaseEntity is returned on
 * success, and null otherwise.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;
import android.util.SparseArray;

import com.example.yiyaoguan111.api.AddUpdateCaseAPI;
import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.entity.AddUpdateCaseEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class AddUpdateCaseService extends BaseService {

	public AddUpdateCaseService(Context context) {
		super(context);
	}
	
	/**
	 * sparseArray must not be null, because it is read directly. Only keys 0 through 4 are read,
	 * so entries under any other key are ignored.
	 */
	public AddUpdateCaseEntity getAddUpdateCaseEntity(String sessionId,
			String healthId,String id, String caseDescribe, String caseDetails,
			SparseArray<String> sparseArray) {
		
		List<NameValuePair> lists = new ArrayList<NameValuePair>();
		lists.add(getValue("sessionId", sessionId));
		lists.add(getValue("healthId", healthId));
		lists.add(getValue("id", id));
		lists.add(getValue("caseDescribe", caseDescribe));
		lists.add(getValue("caseDetails", caseDetails));
		// Slots are looked up by key rather than by position. SparseArray.get returns null for a
		// key that has no mapping. For example, an array holding only keys 0 and 2 gives values
		// for img1 and img3, while img2, img4 and img5 get null.
		lists.add(getValue("img1", sparseArray.get(0)));
		lists.add(getValue("img2", sparseArray.get(1)));
		lists.add(getValue("img3", sparseArray.get(2)));
		lists.add(getValue("img4", sparseArray.get(3)));
		lists.add(getValue("img5", sparseArray.get(4)));
		// The client-info pairs are cached values with empty-string defaults, appended after the
		// case fields.
		lists.add(getValue("phone_type",CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
		lists.add(getValue("net_type",CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
		lists.add(getValue("system_type",CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));
		lists.add(getValue("client_type",CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
		lists.add(getValue("channel_sn",CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
		lists.add(getValue("channel_name",CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")));
		lists.add(getValue("resolution",CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
		lists.add(getValue("client_version",CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));

		BaseAPI api = new AddUpdateCaseAPI(context, lists);
		try {
			// A successful post returns the cast result. A failed post or a printed exception
			// leads to null.
			if (api.doPost()) {
				return (AddUpdateCaseEntity) api.getHandleResult();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return null;
	}
}
