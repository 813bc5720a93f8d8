/*
 * Updates a receiver address through UpdateReceiverAddress_V4Service with twelve strings,
 * including city name and area id, and returns the UpdateReceiverAddress_V4Entity it yields.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;

import com.example.yiyaoguan111.entity.UpdateReceiverAddress_V4Entity;
import com.example.yiyaoguan111.service.UpdateReceiverAddress_V4Service;

/**
 * 
 *         修改收货地址Model
 * 
 * @categroy Model
 */
public class UpdateReceiverAddress_V4Model extends Model {

    UpdateReceiverAddress_V4Service updateReceiverAddress_V4Service;

    public UpdateReceiverAddress_V4Model(Context context) {
        this.context = context;

        updateReceiverAddress_V4Service = new UpdateReceiverAddress_V4Service(context);

    }

    /**
     * Takes sessionid first and id second, the reverse of the V3 model; both are plain strings, so
     * a swap would still compile.
     */
    public UpdateReceiverAddress_V4Entity getUpdateReceiverAddress_V4Entity(String sessionid,String id, String mobile,
            String cityName, String areaId, String receiver,
            String citycode, String longitude, String latitude, String locationAddress, String address, String isDefault) {
        // Arguments go to getUpdateReceiverAddressEntity in the received order.
        return updateReceiverAddress_V4Service.getUpdateReceiverAddressEntity(sessionid,
                id, mobile, cityName, areaId, receiver, citycode, longitude, latitude, locationAddress,address,isDefault);
    }


}
