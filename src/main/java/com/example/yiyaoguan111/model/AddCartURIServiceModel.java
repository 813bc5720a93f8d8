/*
 * Wraps AddCartURIServiceService for one request and returns its CommonEntity unchanged.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;

import com.example.yiyaoguan111.entity.CommonEntity;
import com.example.yiyaoguan111.service.AddCartURIServiceService;

public class AddCartURIServiceModel extends Model{

	AddCartURIServiceService  addCartURIServiceService;
	
	   
 public  AddCartURIServiceModel (Context provider) {
  context = provider;
  addCartURIServiceService =new AddCartURIServiceService(provider);
 }
 
 /**
  * Session id, product id, count, type, plan number and O2O flag pass straight through in this
  * order; all stay strings.
  */
 public  CommonEntity RequestAddCartURIServiceInfo (String sessionid, String productid, String count, String type, String planNoCommon, String isO2O) {
	  return addCartURIServiceService.getAddCartURIService(sessionid, productid, count, type, planNoCommon, isO2O);
	 }
}
