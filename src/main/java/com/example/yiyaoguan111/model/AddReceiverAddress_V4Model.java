/*
 * Forwards a receiver address request to AddReceiverAddress_V4Service and returns its
 * AddReceiverAddress_V4Entity unchanged.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;

import com.example.yiyaoguan111.entity.AddReceiverAddress_V4Entity;
import com.example.yiyaoguan111.service.AddReceiverAddress_V4Service;

public class AddReceiverAddress_V4Model extends Model {
    AddReceiverAddress_V4Service getAddReceiverAddService;

    public AddReceiverAddress_V4Model(Context provider) {
        context = provider;
        getAddReceiverAddService = new AddReceiverAddress_V4Service(provider);
    }

    /**
     * Unlike the V3 model it sends cityName and areaId instead of zipCode; the eleven strings keep
     * this order when passed to getAddReceiverAdd, and none is checked here.
     */
    public AddReceiverAddress_V4Entity getAddReceiverAddressEntity(String sessionid, String mobile, String cityName,
                                                                   String areaId, String receiver, String citycode, String longitude, String latitude,
                                                                   String locationAddress, String address, String isDefault) {
        return getAddReceiverAddService.getAddReceiverAdd(sessionid, mobile, cityName, areaId,
                receiver, citycode, longitude, latitude, locationAddress, address,
                isDefault);
    }
}
