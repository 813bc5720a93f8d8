/*
 * Fetches a Search_ReEntity from Search_ReService through a single no-argument call, with the
 * service built once from the constructor's Context.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;

import com.example.yiyaoguan111.entity.Search_ReEntity;
import com.example.yiyaoguan111.service.Search_ReService;

/**
 * 搜索推荐词
 * 
 * @categroy Model
 */
public class Search_Re_Modle extends Model {

    Search_ReService mReService;

    public Search_Re_Modle(Context context) {
        this.context = context;
        mReService = new Search_ReService(context);
    }


    /**
     * Takes no parameters; the result comes straight from mReService.getSearch_Re().
     */
    public Search_ReEntity RequestAddPingLunURIServiceInfo() {
        return mReService.getSearch_Re();
    }

}
