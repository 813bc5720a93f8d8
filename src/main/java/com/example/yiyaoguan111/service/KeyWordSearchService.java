/*
 * Runs a keyword search by handing the raw keyword to KeyWordSearchAPI and issuing a GET with no
 * cached client fields. The result is cast to KeyWordSearchEntity, or null is returned on failure.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.KeyWordSearchAPI;
import com.example.yiyaoguan111.entity.KeyWordSearchEntity;

public class  KeyWordSearchService extends BaseService {
	public KeyWordSearchService(Context context) {
		super(context);
	}


	public KeyWordSearchEntity getKeyWordSearch(String keyword) {
		BaseAPI api = new KeyWordSearchAPI(context, keyword);
		try {
			if (api.doGet()) {
				return (KeyWordSearchEntity) api.getHandleResult();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
