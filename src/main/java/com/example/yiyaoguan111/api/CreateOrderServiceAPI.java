/*
 * Places a pre-order and builds a CreateOrderServiceEntity from the reply by hand, without Gson.
 * handlerResult reads four top-level strings, then branches on payType and statusCode. Only when
 * statusCode is "1" and payType is "1" or "2" does it read the nested requestVO object into a
 * RequestVOEntity, filling either its Z-prefixed or its W-prefixed fields. Every other combination
 * yields an entity that carries only the status, error message and payment fields. A missing key
 * raises JSONException to the caller.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.CreateOrderServiceEntity;
import com.example.yiyaoguan111.entity.RequestVOEntity;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/*
 * 预下订单服务类
 */
public class CreateOrderServiceAPI extends BaseAPI{

	public CreateOrderServiceAPI(Context context,
			List<NameValuePair> lists) {
		super(context, lists);
		setMethod("https://router.example/sltRouter?method=createOrderService-V2");
	}

	@Override
	public CreateOrderServiceEntity handlerResult(JSONObject jsonObject)
			throws JSONException {
		
		// The reply is parsed again from its text into a separate JSONObject, and all reads below
		// use that copy.
		String josnString=jsonObject.toString();
		
		JSONObject json=new JSONObject(josnString);
		
		// getString throws JSONException when a key is absent, so all four keys must appear even
		// on success; in that case errorMessage is read but never stored.
		String statusCode=json.getString("statusCode");
		String errorMessage=json.getString("errorMessage");
		String payType=json.getString("payType");
		String payFlag=json.getString("payFlag");
		
		
		
		CreateOrderServiceEntity createOrderServiceEntity;
		
		// Example: payType "2" with statusCode "1" takes the W branch, while payType "1" with
		// statusCode "0" returns an entity with errorMessage set and no RequestVOEntity.
		if(payType.equals("1")){
		// payType 1: requestVO carries the Z* (Alipay-style) payment fields
		if(statusCode.equals("1")){
			
			// getJSONObject throws if requestVO is missing or is not an object, so a success reply
			// without it fails instead of returning a partial entity.
			JSONObject requestObject=json.getJSONObject("requestVO");
			
			createOrderServiceEntity=new CreateOrderServiceEntity();
			
			RequestVOEntity requestVOEntity=new RequestVOEntity();
			
			String zout_trade_no=requestObject.getString("out_trade_no");
			String zsubject=requestObject.getString("subject");
			String zpayment_type=requestObject.getString("payment_type");
			String zseller_id=requestObject.getString("seller_id");
			String ztotal_fee=requestObject.getString("total_fee");
			String zbody=requestObject.getString("body");
			String zit_b_pay=requestObject.getString("it_b_pay");
			String zextern_token=requestObject.getString("extern_token");
			String znotify_url=requestObject.getString("notify_url");
			String zorderId=requestObject.getString("orderId");
			
			// Only the Z setters are filled here, so the W fields of this RequestVOEntity keep
			// whatever defaults the entity gives them.
			requestVOEntity.setZout_trade_no(zout_trade_no);
			requestVOEntity.setZsubject(zsubject);
			requestVOEntity.setZpayment_type(zpayment_type);
			requestVOEntity.setZseller_id(zseller_id);
			requestVOEntity.setZtotal_fee(ztotal_fee);
			requestVOEntity.setZbody(zbody);
			requestVOEntity.setZit_b_pay(zit_b_pay);
			requestVOEntity.setZextern_token(zextern_token);
			requestVOEntity.setZnotify_url(znotify_url);
			requestVOEntity.setZorderId(zorderId);
			
			createOrderServiceEntity.setStatusCode(statusCode);
			createOrderServiceEntity.setPayType(payType);
			createOrderServiceEntity.setPayFlag(payFlag);
			createOrderServiceEntity.setRequestVOEntity(requestVOEntity);
			
			
		}else{
			
			createOrderServiceEntity=new CreateOrderServiceEntity();
			
			createOrderServiceEntity.setStatusCode(statusCode);
			createOrderServiceEntity.setErrorMessage(errorMessage);
			createOrderServiceEntity.setPayType(payType);
			createOrderServiceEntity.setPayFlag(payFlag);
			
			
		}
			
		}else if(payType.equals("2")){
			
		// payType 2: requestVO carries the W* (WeChat-style) payment fields
		if(statusCode.equals("1")){
			
			JSONObject requestObject=json.getJSONObject("requestVO");
			
			createOrderServiceEntity=new CreateOrderServiceEntity();
			
			RequestVOEntity requestVOEntity=new RequestVOEntity();
			
			String appid=requestObject.getString("appid");
			String noncestr=requestObject.getString("noncestr");
			String packages=requestObject.getString("packages");
			String partnerid=requestObject.getString("partnerid");
			String prepayid=requestObject.getString("prepayid");
			String sign=requestObject.getString("sign");
			
			String timestamp=requestObject.getString("timestamp");
			// On this path the order id goes into WorderId, separate from the ZorderId used on the
			// payType "1" path.
			String worderId=requestObject.getString("orderId");
			
			
			requestVOEntity.setWappid(appid);
			requestVOEntity.setWnoncestr(noncestr);
			requestVOEntity.setWpackages(packages);
			requestVOEntity.setWpartnerid(partnerid);
			requestVOEntity.setWprepayid(prepayid);
			requestVOEntity.setWsign(sign);
			
			requestVOEntity.setWtimestamp(timestamp);
			requestVOEntity.setWorderId(worderId);
			
			
			createOrderServiceEntity.setStatusCode(statusCode);
			createOrderServiceEntity.setPayType(payType);
			createOrderServiceEntity.setPayFlag(payFlag);
			createOrderServiceEntity.setRequestVOEntity(requestVOEntity);
			
			
		}else{
			
			createOrderServiceEntity=new CreateOrderServiceEntity();
			
			createOrderServiceEntity.setStatusCode(statusCode);
			createOrderServiceEntity.setErrorMessage(errorMessage);
			createOrderServiceEntity.setPayType(payType);
			createOrderServiceEntity.setPayFlag(payFlag);
			
			
		}
			
			
		}else{
			
			// Any payType other than "1" or "2", such as "3", ends up here, and requestVO is not
			// read even when statusCode is "1".
			createOrderServiceEntity=new CreateOrderServiceEntity();
			
			createOrderServiceEntity.setStatusCode(statusCode);
			createOrderServiceEntity.setErrorMessage(errorMessage);
			createOrderServiceEntity.setPayType(payType);
			createOrderServiceEntity.setPayFlag(payFlag);
			
			
		}

		// Every branch assigns a new entity, so the returned value is never null.
		return createOrderServiceEntity;
	}

}
