/*
 * Updates a receiver address by passing eleven strings covering ids, contact, location and a
 * default flag to UpdateReceiverAddressURIService_V3_Service, returning its
 * UpdateReceiverAddressURIService_V3_Entity unchanged.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;

import com.example.yiyaoguan111.entity.UpdateReceiverAddressURIService_V3_Entity;
import com.example.yiyaoguan111.service.UpdateReceiverAddressURIService_V3_Service;

/**
 * 修改收货地址Model
 * 
 * @categroy Model
 */
public class UpdateReceiverAddressURIService_V3_Model extends Model {

    UpdateReceiverAddressURIService_V3_Service updateReceiverAddressURIService_V3_Service;

    public UpdateReceiverAddressURIService_V3_Model(Context context) {
        this.context = context;
        updateReceiverAddressURIService_V3_Service = new UpdateReceiverAddressURIService_V3_Service(context);

    }

    /**
     * Parameter order matters: id comes before sessionid here, unlike
     * UpdateReceiverAddress_V4Model, which takes sessionid first; longitude precedes latitude and
     * isDefault is last.
     */
    public UpdateReceiverAddressURIService_V3_Entity requestUpdateReceiverAddressURIService_V3_Entity(
            String id, String sessionid,
            String mobile, String zipCode, String receiver, String citycode, String longitude,
            String latitude, String locationAddress, String address, String isDefault) {
        // No value is checked or converted; the call returns whatever entity the service builds.
        return updateReceiverAddressURIService_V3_Service
                .getUpdateReceiverAddressURIService_V3_Entity(id, sessionid, mobile, zipCode,
                        receiver, citycode, longitude, latitude, locationAddress, address,
                        isDefault);

    }

}
