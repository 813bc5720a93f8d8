/*
 * Posts an id and session id through DelPrescription_V2_API and returns the parsed
 * DelPrescription_V2_Entity. It returns null when doPost is false or an exception is caught.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.DelPrescription_V2_API;
import com.example.yiyaoguan111.entity.DelPrescription_V2_Entity;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

/**
 * @ClassName DelPrescription_V2_Service
 * 
 */
public class DelPrescription_V2_Service  extends BaseService{

	public DelPrescription_V2_Service(Context context) {
		super(context);
	}

	public DelPrescription_V2_Entity getDelPrescription_V2_Entity(String id,
			String sessionid) {
		// Only these two fields are sent, and no cached device or channel values are appended,
		// unlike the other services here.
		List<NameValuePair> params=new ArrayList<NameValuePair>();
		params.add(getValue("id", id));
		params.add(getValue("sessionid", sessionid));
		BaseAPI api = new DelPrescription_V2_API(context, params);
		try {
			if (api.doPost()) {
				return (DelPrescription_V2_Entity) api.getHandleResult();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

}
