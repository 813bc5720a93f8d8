/*
 * Models a member-info response read with Gson: an outer envelope of cache flag, message and
 * status code wraps a MemberData object holding the member's profile, order counts, points, coupon
 * count and display flags. Both levels implement Serializable, so an instance can be written whole
 * with Java serialization. Every MemberData value is a String, flags and counts included, so an
 * absent JSON key leaves null instead of a default, and callers compare text, for example
 * "1".equals(getSignSuccess()), which also tolerates null. Fields without @SerializedName take
 * their JSON key from the field name, so renaming such a field changes the key it binds to.
 */
package com.example.yiyaoguan111.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 获取会员信息实体
 * 
 */
public class MemberpointEntity_V2 implements Serializable {
	/**
	 * Fixed version stamp for Java serialization; changing it stops previously serialized
	 * instances from loading.
	 */
	private static final long serialVersionUID = -6318558116483446935L;

	/**
	 * Primitive, so it reads false when the response has no isCache key; Gson matches it by the
	 * field name isCache, while the accessors are named isCache and setCache.
	 */
	private boolean isCache;
    private String message;
    private String statusCode;
    private MemberData data;

	public boolean isCache() {
		return isCache;
	}

	public void setCache(boolean cache) {
		isCache = cache;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	public MemberData getData() {
		return data;
	}

	public void setData(MemberData data) {
		this.data = data;
	}


	/**
	 * Static so MemberData instances exist without an outer object and can be built directly
	 * during deserialization. It must implement Serializable because the outer class holds one in
	 * a non-transient field; otherwise Java serialization of the envelope would throw
	 * NotSerializableException.
	 */
	public static class MemberData implements Serializable{
		private static final long serialVersionUID = -6718517336999897246L;
		//用户真实姓名
		private String realName;
		//用户状态
		private String memberStatus;
		//用户id
		private String memberId;
		//会员等级
		private String degree;
		//待付款订单数
		private String noPayOrderSize;
		//会员关注数量
		private String memberFollow;
		//用户名
		@SerializedName(value = "username", alternate = {"nickname"})
		private String username;
		//待发货
		private String orderDelivery;
		//会员卡号
		private String memcardno;
		//总积分
		private String pointSum;
		//线下积分
		private String offlinePoint;
		//线上积分
		private String onlinePoint;
		//订单完成
		private String orderPay;
		//待评价
		private String orderNoEvaluate;
		//头像
		private String headPortrait;
		//线下OneId
		private String oneId;
		//积分明细中跳转到积客来享使用
		private String jklxUrl;
		//是否是线下会员
		private String isCooperationVIP;
		//是线下会员的共有积分数目
		private String integral;
		//优惠券数量
		private String memberCoupon;
		//是否签到成功1,成功；0失败
		private String signSuccess;
		//是否显示积客来享入口，1代表显示；0代表不显示
		private String isJklxShow;
		//问诊卡号
		private String inquiryCardNum;
		//是否显示优惠券
		private String isRxUserShow;
		//判断用户角色
		private String userLiveRole;
		//推送开关
		private String pushCount;
		//手机号
		private String mobile;

		public String getRealName() {
			return realName;
		}
		public void setRealName(String realName) {
			this.realName = realName;
		}
		
		public String getMemberStatus() {
			return memberStatus;
		}
		public void setMemberStatus(String memberStatus) {
			this.memberStatus = memberStatus;
		}
		public String getDegree() {
			return degree;
		}
		public void setDegree(String degree) {
			this.degree = degree;
		}
		public String getIsRxUserShow() {
			return isRxUserShow;
		}
		public void setIsRxUserShow(String isRxUserShow) {
			this.isRxUserShow = isRxUserShow;
		}
		public String getMemcardno() {
			return memcardno;
		}

		public String getPushCount() {
			return pushCount;
		}

		public void setPushCount(String pushCount) {
			this.pushCount = pushCount;
		}

		public void setMemcardno(String memcardno) {
			this.memcardno = memcardno;
		}
		public String getOneId() {
			return oneId;
		}
		public void setOneId(String oneId) {
			this.oneId = oneId;
		}
		public String getInquiryCardNum() {
			return inquiryCardNum;
		}

		public String getUserLiveRole() {
			return userLiveRole;
		}

		public void setUserLiveRole(String userLiveRole) {
			this.userLiveRole = userLiveRole;
		}

		public String getMemberId() {
			return memberId;
		}

		public void setMemberId(String memberId) {
			this.memberId = memberId;
		}

		public void setInquiryCardNum(String inquiryCardNum) {
			this.inquiryCardNum = inquiryCardNum;
		}
		
		public void setOrderNoEvaluate(String orderNoEvaluate) {
			this.orderNoEvaluate = orderNoEvaluate;
		}
		public String getOrderNoEvaluate() {
			return orderNoEvaluate;
		}
		public String getIsCooperationVIP() {
			return isCooperationVIP;
		}
		public void setIsCooperationVIP(String isCooperationVIP) {
			this.isCooperationVIP = isCooperationVIP;
		}
		public String getIntegral() {
			return integral;
		}
		public void setIntegral(String integral) {
			this.integral = integral;
		}
		
		public void setOfflinePoint(String offlinePoint) {
			this.offlinePoint = offlinePoint;
		}
		public String getOfflinePoint() {
			return offlinePoint;
		}
		
		public void setIsJklxShow(String isJklxShow) {
			this.isJklxShow = isJklxShow;
		}
		public String getIsJklxShow() {
			return isJklxShow;
		}
		public void setMemberCoupon(String memberCoupon) {
			this.memberCoupon = memberCoupon;
		}
		public String getMemberCoupon() {
			return memberCoupon;
		}
		public void setSignSuccess(String signSuccess) {
			this.signSuccess = signSuccess;
		}
		public String getSignSuccess() {
			return signSuccess;
		}
		public void setNoPayOrderSize(String noPayOrderSize) {
			this.noPayOrderSize = noPayOrderSize;
		}
		public String getNoPayOrderSize() {
			return noPayOrderSize;
		}
		/**
		 * Stored as received and not recomputed from onlinePoint and offlinePoint, so the three
		 * values can disagree if a response is inconsistent.
		 */
		public void setPointSum(String pointSum) {
			this.pointSum = pointSum;
		}
		public String getPointSum() {
			return pointSum;
		}
		public void setMemberFollow(String memberFollow) {
			this.memberFollow = memberFollow;
		}
		public String getMemberFollow() {
			return memberFollow;
		}
		/**
		 * Filled from the JSON key username or, failing that, nickname; if a response holds both,
		 * the one later in the text overwrites the earlier, and serializing writes the key
		 * username.
		 */
		public void setUsername(String username) {
			this.username = username;
		}
		public String getUsername() {
			return username;
		}
		public void setOnlinePoint(String onlinePoint) {
			this.onlinePoint = onlinePoint;
		}
		public String getOnlinePoint() {
			return onlinePoint;
		}
		public void setOrderPay(String orderPay) {
			this.orderPay = orderPay;
		}
		public String getOrderPay() {
			return orderPay;
		}
		public void setOrderDelivery(String orderDelivery) {
			this.orderDelivery = orderDelivery;
		}
		public String getOrderDelivery() {
			return orderDelivery;
		}
		/**
		 * The parameter name differs from the field, but the value is simply stored in
		 * headPortrait, which is the name Gson reads and writes.
		 */
		public void setHeadPortrait(String avator) {
			this.headPortrait = avator;
		}
		public String getHeadPortrait() {
			return headPortrait;
		}
		public void setJklxUrl(String jklxUrl) {
			this.jklxUrl = jklxUrl;
		}
		public String getJklxUrl() {
			return jklxUrl;
		}

		public String getMobile() {
			return mobile;
		}

		public void setMobile(String mobile) {
			this.mobile = mobile;
		}
	}

}
