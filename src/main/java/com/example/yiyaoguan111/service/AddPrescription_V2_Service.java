/*
 * Posts a disease description, the session id, an ifhelp value and four image values through
 * AddPrescription_V2_API. It returns the parsed AddPrescription_V2_Entity, or null when the post
 * reports failure or throws.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.AddPrescription_V2_API;
import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.entity.AddPrescription_V2_Entity;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class AddPrescription_V2_Service extends BaseService {

	public AddPrescription_V2_Service(Context context) {
		super(context);
	}
	
	public AddPrescription_V2_Entity getAddPrescription_V2_Entity(String diseaseDescrip,String sessionid, String ifhelp,String img1,String img2,String img3,String img4) {
		AddPrescription_V2_Entity data = null;
		List<NameValuePair> values = new ArrayList<NameValuePair>();
		values.add(getValue("diseaseDescrip", diseaseDescrip));
		values.add(getValue("sessionid", sessionid));
		values.add(getValue("ifhelp", ifhelp));
		// The four image values are passed through as given, one key each, from img1 to img4.
		values.add(getValue("img1", img1));
		values.add(getValue("img2", img2));
		values.add(getValue("img3", img3));
		values.add(getValue("img4", img4));
		
		// Unlike its sibling services, this request appends none of the cached device or channel
		// fields.
		BaseAPI api = new AddPrescription_V2_API(context, values);
		try {
			if (api.doPost()) {
				data = (AddPrescription_V2_Entity) api.getHandleResult();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return data;
	}
}
