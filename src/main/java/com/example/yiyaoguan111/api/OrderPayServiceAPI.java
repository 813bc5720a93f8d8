/*
 * Starts payment for an order and turns the reply into OrderPayServiceEntity by hand instead of
 * through Gson. handlerResult reads statusCode and payType first and then branches on payType.
 * Type "1" copies ten requestVO fields into the OrderRequestVO setters with a Z prefix, and type
 * "2" copies eight into the setters with a W prefix. Any other type keeps only the status code and
 * pay type and attaches no request object.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.OrderPayServiceEntity;
import com.example.yiyaoguan111.entity.OrderRequestVO;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 订单支付service
 * 
 */
public class OrderPayServiceAPI extends BaseAPI {

	public OrderPayServiceAPI(Context context, List<NameValuePair> pm) {
		super(context, pm);
		setMethod("https://router.shop.example/sltRouter?method=orderPayService");
	}

	@Override
	public OrderPayServiceEntity handlerResult(JSONObject json)
			throws JSONException {
		// The reply is copied into a separate JSONObject through its text form, and only that copy
		// is read.
		String strJson = json.toString();
		JSONObject jsonobject = new JSONObject(strJson);

		// getString throws JSONException when a key is absent. A reply without statusCode or
		// payType fails before any branch runs, and the exception passes on to the caller.
		String statusCode = jsonobject.getString("statusCode");
		String payType = jsonobject.getString("payType");
		OrderPayServiceEntity orderpayzs;
		// The comparison is against the exact strings "1" and "2". A payType such as " 1" or "01"
		// falls through to the final branch.
		if (payType.equals("1")) {  // 支付宝支付
			// Both payment branches require a requestVO object with every listed key. If any key
			// is missing, the whole call throws instead of returning a partial entity.
			JSONObject json_RequestVO = jsonobject.getJSONObject("requestVO");
			orderpayzs = new OrderPayServiceEntity();
			OrderRequestVO orderrq = new OrderRequestVO();
			String out_trade_no = json_RequestVO.getString("out_trade_no");
			String subject = json_RequestVO.getString("subject");
			String payment_type = json_RequestVO.getString("payment_type");
			String seller_id = json_RequestVO.getString("seller_id");
			String total_fee = json_RequestVO.getString("total_fee");
			String body = json_RequestVO.getString("body");
			String it_b_pay = json_RequestVO.getString("it_b_pay");
			String extern_token = json_RequestVO.getString("extern_token");
			String notify_url = json_RequestVO.getString("notify_url");
			String orderId = json_RequestVO.getString("orderId");

			orderrq.setZout_trade_no(out_trade_no);
			orderrq.setZsubject(subject);
			orderrq.setZpayment_type(payment_type);
			orderrq.setZseller_id(seller_id);
			orderrq.setZtotal_fee(total_fee);
			orderrq.setZbody(body);
			orderrq.setZit_b_pay(it_b_pay);
			orderrq.setZextern_token(extern_token);
			orderrq.setZnotify_url(notify_url);
			orderrq.setZorderId(orderId);

			orderpayzs.setStatusCode(statusCode);
			orderpayzs.setPayType(payType);
			orderpayzs.setRequestVO(orderrq);

		}else if(payType.equals("2")){  // 微信支付
			// This branch reads a different key set from requestVO, so a reply carrying the other
			// branch's keys throws here.
			JSONObject json_RequestVO = jsonobject.getJSONObject("requestVO");
			orderpayzs = new OrderPayServiceEntity();
			OrderRequestVO orderrq = new OrderRequestVO();
			String appid = json_RequestVO.getString("appid");
			String noncestr = json_RequestVO.getString("noncestr");
			String packages = json_RequestVO.getString("packages");
			String partnerid = json_RequestVO.getString("partnerid");
			String prepayid = json_RequestVO.getString("prepayid");
			String sign = json_RequestVO.getString("sign");
			String timestamp = json_RequestVO.getString("timestamp");
			String orderId = json_RequestVO.getString("orderId");

			orderrq.setWappid(appid);
			orderrq.setWnoncestr(noncestr);
			orderrq.setWpackages(packages);
			orderrq.setWpartnerid(partnerid);
			orderrq.setWprepayid(prepayid);
			orderrq.setWsign(sign);
			orderrq.setWtimestamp(timestamp);
			orderrq.setWorderId(orderId);

			orderpayzs.setStatusCode(statusCode);
			orderpayzs.setPayType(payType);
			orderpayzs.setRequestVO(orderrq);

		}else{   // 其他
			// No requestVO is read or set, so getRequestVO on this result returns whatever
			// OrderPayServiceEntity holds by default.
			orderpayzs = new OrderPayServiceEntity();
			orderpayzs.setStatusCode(statusCode);
			orderpayzs.setPayType(payType);
		}

		return orderpayzs;
	}

}
