/*
 * Forwards a receiver address request to AddReceiverAddressURIService_V3_Service and returns its
 * AddReceiverAddressURIService_V3_Entity unchanged.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;

import com.example.yiyaoguan111.entity.AddReceiverAddressURIService_V3_Entity;
import com.example.yiyaoguan111.service.AddReceiverAddressURIService_V3_Service;

/**
 * 描述：编辑，添加收货地址参数
 */

public class AddReceiverAddressURIService_V3_Model extends Model{

	AddReceiverAddressURIService_V3_Service  getAddReceiverUporAddService;
	
	   
 public  AddReceiverAddressURIService_V3_Model (Context provider) {
  context = provider;
  getAddReceiverUporAddService =new AddReceiverAddressURIService_V3_Service(provider);
 }
 
 /**
  * All ten strings, from sessionid to isDefault, go to getAddReceiverAdd in the same order;
  * nothing is checked or converted here, so an empty field reaches the service as given.
  */
 public  AddReceiverAddressURIService_V3_Entity RequestGetBrandProductInfo (String sessionid, String mobile, String zipCode, String receiver, String citycode, String longitude, String latitude, String locationAddress, String address, String isDefault) {
  return getAddReceiverUporAddService.getAddReceiverAdd(sessionid, mobile, zipCode, receiver, citycode, longitude, latitude, locationAddress, address, isDefault);
 }
}
