/*
 * Fetches a page of prescriptions through Prescription_V2_API and returns it as a
 * Prescription_V2_Entity. Only the session id, page number and page size are posted. Unlike most
 * services here, it adds no device or channel fields from CacheUtils and signs nothing.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.Prescription_V2_API;
import com.example.yiyaoguan111.entity.Prescription_V2_Entity;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

/**
 * 新版的获取我的处方列表（分页）
*/
public class Prescription_V2_Service extends BaseService {

	public Prescription_V2_Service(Context context) {
		super(context);
	}

	/**
	 * Null comes back when doPost returns false or when an exception is caught and printed.
	 */
	public Prescription_V2_Entity getPrescription_V2_Entity(String sessionid,String pageNo,String pageSize) {
		Prescription_V2_Entity entity = null;
	    List<NameValuePair> params = new ArrayList<NameValuePair>();

	 	// The session key here is the lower-case "sessionid".
	 	params.add(getValue("sessionid", sessionid));
	 	params.add(getValue("pageNo", pageNo));
	 	params.add(getValue("pageSize", pageSize));
	 	
		
	    BaseAPI api = new Prescription_V2_API(context, params);
	    try {
	    	if (api.doPost()) {
		        entity = (Prescription_V2_Entity) api.getHandleResult();
	    	}
	    } catch (Exception e) {
	      e.printStackTrace();
	    }
	    
		return entity;
	}

}
