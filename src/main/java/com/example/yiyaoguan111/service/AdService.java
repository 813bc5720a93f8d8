/*
 * Fetches ad info with a GET through GetAdAPI and returns the parsed AdEntity, or null when the
 * request reports failure or throws.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.GetAdAPI;
import com.example.yiyaoguan111.entity.AdEntity;

public class AdService extends BaseService{

	public AdService(Context context) {
		super(context);
	}
	public AdEntity getAdInfo(){
		AdEntity data = null;
		BaseAPI api = new GetAdAPI(context);
		try {
			if(api.doGet()){
				data = (AdEntity) api.getHandleResult();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return data;
		
	}
}
