/*
 * Wraps AlterCartURIServiceService and returns its CommonEntity unchanged.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;

import com.example.yiyaoguan111.entity.CommonEntity;
import com.example.yiyaoguan111.service.AlterCartURIServiceService;

public class AlterCartURIServiceModel extends Model{

	AlterCartURIServiceService  alterCartURIServiceService;
	
	   
 public  AlterCartURIServiceModel (Context provider) {
  context = provider;
  alterCartURIServiceService =new AlterCartURIServiceService(provider);
 }
 
 /**
  * The session id, product id, flag, O2O flag, count and store_id pass through in this order as
  * strings.
  */
 public  CommonEntity RequestAlterCartURIServiceInfo (String sessionid, String productid, String flag, String isO2O, String count, String store_id) {
  return alterCartURIServiceService.getAlterCartURIService(sessionid, productid, flag, isO2O, count, store_id);
 }
 
}
