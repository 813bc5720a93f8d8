/*
 * Queries nearby stores through StoreBuyNearService using a coordinate pair and paging strings,
 * and returns the StoreByNearEntity result.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;

import com.example.yiyaoguan111.entity.StoreByNearEntity;
import com.example.yiyaoguan111.service.StoreBuyNearService;

/**
 * 附近门店Model
 * 
 * @categroy Model
 */
public class StoreBuyNearModel extends Model {

    StoreBuyNearService storeBuyNearService;


    public StoreBuyNearModel(Context context) {
        this.context = context;
        storeBuyNearService = new StoreBuyNearService(context);

    }

    /**
     * Longitude precedes latitude and both are plain strings, so swapping them would still compile
     * and pass the wrong values.
     */
    public StoreByNearEntity RequestNearStoreBuy(String longitude, String latitude, String pageNo,
                                                 String pageSize) {
        return storeBuyNearService.getStoreBuyNear(longitude, latitude,pageNo,pageSize);
    }
}
