/*
 * Posts only an id and a sessionid through DetailPrescription_V2_API and returns the cast
 * DetailPrescription_V2_Entity, or null. No cached device or channel values are added.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.DetailPrescription_V2_API;
import com.example.yiyaoguan111.entity.DetailPrescription_V2_Entity;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class DetailPrescription_V2_Service extends BaseService {

	public DetailPrescription_V2_Service(Context context) {
		super(context);
	}

	/**
	 * The id comes first and the session second, and the key is all lowercase sessionid. If a
	 * caller swaps the two arguments, the code still compiles but sends each value under the other
	 * key.
	 */
	public DetailPrescription_V2_Entity getDetailPrescription_V2_Entity(String id, String sessionid) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(getValue("id", id));
		params.add(getValue("sessionid", sessionid));
		BaseAPI api = new DetailPrescription_V2_API(context, params);
		try {
			if (api.doPost()) {
				return (DetailPrescription_V2_Entity)api.getHandleResult();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

}
