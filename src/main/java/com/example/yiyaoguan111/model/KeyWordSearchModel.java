/*
 * Hands a keyword search to the KeyWordSearchService that the constructor creates from the
 * context, and returns that service's entity unchanged, with no checks of its own.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;
import com.example.yiyaoguan111.entity.KeyWordSearchEntity;
import com.example.yiyaoguan111.service.KeyWordSearchService;

public class KeyWordSearchModel extends Model {

	KeyWordSearchService keyWordSearchService;

	public KeyWordSearchModel(Context context) {
		this.context = context;
		keyWordSearchService = new KeyWordSearchService(context);
	}

	public KeyWordSearchEntity RequestKeyWordSearch(String keyword) {
		return keyWordSearchService.getKeyWordSearch(keyword);
	}
}
