package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.OrderSaveServiceAPI;
import com.example.yiyaoguan111.entity.RxOrderSaveEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class OrderSubmitService extends BaseService {

	private Context mContext;

	public OrderSubmitService(Context context) {
		super(context);
		mContext = context;
	}
	/**
	 * 提交订单
	 * @param inquiryId 问诊id
	 * @param receiverId 地址ID
	 * @param delivery_time 配送时间
	 * @param deliveryId 配送方式
	 * @param storeId 药店id（仅 isO2O 为 "1" 时提交）
	 * @param remark 备注
	 * @param couponNo 优惠券
	 * @param drugUserInfoId 购药人
	 * @param isO2O 是否 O2O
	 * @param operateStatus 操作状态
	 * @param prescriptionNo 处方ID
	 * @param includeCarts 套餐购买商品编号
	 * @param vipCardNo 会员卡号
	 * @param liveNo 商城活动标识
	 * @param directSellNo 直接购买标识
	 * @return
	 */
	public RxOrderSaveEntity getCouponList(
			String inquiryId,
			String receiverId,
			String delivery_time,
			String deliveryId,
			String storeId,
			String remark,
			String couponNo,
			String drugUserInfoId,
			String isO2O,
			String operateStatus,
			String prescriptionNo,
			String includeCarts,
			String vipCardNo,
			String liveNo,// 商城活动标识
			String directSellNo// 直接购买标识
			){
		// Returns null when doGet reports failure or anything throws. Caller values are sent as
		// given, without checks.
		RxOrderSaveEntity entity = null;
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		// The session id comes from the cached TOKEN, not from an argument, so it is "" when no
		// token is cached.
		params.add(getValue("sessionId", CacheUtils.getString(context, StringUtil.TOKEN, "")));
		params.add(getValue("deliveryId", deliveryId));
		params.add(getValue("delivery_time", delivery_time));
		params.add(getValue("inquiryId", inquiryId));
		params.add(getValue("cardNo", vipCardNo));
		// paymentmethodId, source and versionSymbol are sent with the same fixed values on every
		// submit.
		params.add(getValue("paymentmethodId", "1"));
		params.add(getValue("receiverId", receiverId));
		
		params.add(getValue("source", "3"));
		// Calling equals on the literal avoids a NullPointerException when isO2O is null. Any
		// value other than "1" leaves storeId out.
		if (("1").equals(isO2O)) {
			params.add(getValue("storeId", storeId));
		}
		// 备注
		params.add(getValue("remark", remark));
		// 处方ID
		params.add(getValue("prescriptionNo", prescriptionNo));
		// 套餐购买商品编号
		params.add(getValue("includeCarts", includeCarts));

		params.add(getValue("isO2O", isO2O));
		params.add(getValue("operateStatus", operateStatus));
		params.add(getValue("couponNo", couponNo));
		params.add(getValue("drugBuyerId", drugUserInfoId));
		params.add(getValue("versionSymbol", "1"));
		// 商城活动标志
		params.add(getValue("liveNo", liveNo));
		// 直接购买标志
		params.add(getValue("directSellNo", directSellNo));
		
		BaseAPI api = new OrderSaveServiceAPI(context, params);
		try {
			// This request goes through doGet with getTimeHead(). Unlike the other services, it
			// appends no device fields.
			if (api.doGet(getTimeHead())) {
				entity = (RxOrderSaveEntity) api.getHandleResult();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return entity;
	}
}
