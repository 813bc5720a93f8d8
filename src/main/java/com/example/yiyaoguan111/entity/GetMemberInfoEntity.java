/*
 * Models a member-info response: an infoRate text, a msg, a statusCode and a MemberInfo object
 * held in data. MemberInfo is a static nested bean of upper-case String fields, each with a plain
 * getter and setter, so every value, numeric or not, travels as text and no field checks another.
 * The upper-case names carry into accessor names such as getAVAILABLE_INTEGRAL, and JavaBean
 * introspection keeps a property name unchanged when its first two letters are capitals, so the
 * property stays AVAILABLE_INTEGRAL.
 */
package com.example.yiyaoguan111.entity;

/**
 * 功能：获取会员信息 数据
 */
public class GetMemberInfoEntity {

	/*
	 * 返回示例 infoRate 会员信息完整度 100% msg 无 statusCode 返回代码 参考枚举值 data
	 * 当前登录的会员
	 */

	/**
	 * 会员信息完整度 100%
	 */
	private String infoRate;

	/**
	 * Returns the text exactly as stored; in a value like "100%" the percent sign is part of the
	 * string, so comparing rates means stripping it and parsing the number first.
	 */
	public String getInfoRate() {
		return infoRate;
	}

	public void setInfoRate(String infoRate) {
		this.infoRate = infoRate;
	}

	private String msg;

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	/**
	 * 返回代码 参考枚举值
	 */
	private String statusCode;

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	/**
	 * 当前登录的会员
	 */
	private MemberInfo data;

	/**
	 * Returns the held MemberInfo instance itself, so setters called on it change this response;
	 * it is null until setData is called.
	 */
	public MemberInfo getData() {
		return data;
	}

	public void setData(MemberInfo data) {
		this.data = data;
	}

	/**
	 * Because it is static, MemberInfo can be created with new GetMemberInfoEntity.MemberInfo()
	 * without an outer instance, then attached through setData.
	 */
	public static class MemberInfo {

		/*
		 * 返回示例 ADDRESS 地址 AVAILABLE_INTEGRAL 可用积分 AVATOR 头像 BIRTHDAY 生日
		 * BIRTHDAY_CHANGE_TIMES 生日修改次数 CARD_HOLDER 持卡人 FOCUS_QIWEI 关注企微 FREEZE_INTEGRAL
		 * 冻结积分 GENDER 性别 IS_COMPLETE 是否完善资料 IS_SHOP_USER 是否是商家用户 MEMBER_DEGREE
		 * 会员星级 MEMDEGREE 会员星级 MOBILE 手机号码 NICKNAME 昵称 ONEID 待定 PREFER_REGION
		 * 喜欢区域 PROBATION_INTEGRAL 试用积分 STATUS 状态 STORE_ID 店铺ID UNIONID 微信Id
		 **/

		/**
		 * 地址
		 */
		private String ADDRESS;

		public String getADDRESS() {
			return ADDRESS;
		}

		public void setADDRESS(String aDDRESS) {
			// The parameter differs from the field only in the case of its first letter, so this
			// bare assignment still targets the field; renaming the parameter to ADDRESS would
			// make it assign to itself.
			ADDRESS = aDDRESS;
		}

		/**
		 * 可用积分
		 */
		private String AVAILABLE_INTEGRAL;

		/**
		 * Points arrive as text: "120" needs Integer.parseInt before any arithmetic, and a
		 * non-numeric value would throw NumberFormatException at that point.
		 */
		public String getAVAILABLE_INTEGRAL() {
			return AVAILABLE_INTEGRAL;
		}

		public void setAVAILABLE_INTEGRAL(String aVAILABLE_INTEGRAL) {
			AVAILABLE_INTEGRAL = aVAILABLE_INTEGRAL;
		}

		/**
		 * 头像
		 */
		private String AVATOR;

		public String getAVATOR() {
			return AVATOR;
		}

		public void setAVATOR(String aVATOR) {
			AVATOR = aVATOR;
		}

		/**
		 * 生日
		 */
		private String BIRTHDAY;

		public String getBIRTHDAY() {
			return BIRTHDAY;
		}

		public void setBIRTHDAY(String bIRTHDAY) {
			BIRTHDAY = bIRTHDAY;
		}

		private String BIRTHDAY_CHANGE_TIMES;

		public String getBIRTHDAY_CHANGE_TIMES() {
			return BIRTHDAY_CHANGE_TIMES;
		}

		public void setBIRTHDAY_CHANGE_TIMES(String bIRTHDAY_CHANGE_TIMES) {
			BIRTHDAY_CHANGE_TIMES = bIRTHDAY_CHANGE_TIMES;
		}

		private String CARD_HOLDER;

		public String getCARD_HOLDER() {
			return CARD_HOLDER;
		}

		public void setCARD_HOLDER(String cARD_HOLDER) {
			CARD_HOLDER = cARD_HOLDER;
		}

		private String FOCUS_QIWEI;

		public String getFOCUS_QIWEI() {
			return FOCUS_QIWEI;
		}

		public void setFOCUS_QIWEI(String fOCUS_QIWEI) {
			FOCUS_QIWEI = fOCUS_QIWEI;
		}

		private String FREEZE_INTEGRAL;

		public String getFREEZE_INTEGRAL() {
			return FREEZE_INTEGRAL;
		}

		public void setFREEZE_INTEGRAL(String fREEZE_INTEGRAL) {
			FREEZE_INTEGRAL = fREEZE_INTEGRAL;
		}

		private String GENDER;

		public String getGENDER() {
			return GENDER;
		}

		public void setGENDER(String gENDER) {
			GENDER = gENDER;
		}

		private String IS_COMPLETE;

		public String getIS_COMPLETE() {
			return IS_COMPLETE;
		}

		public void setIS_COMPLETE(String iS_COMPLETE) {
			IS_COMPLETE = iS_COMPLETE;
		}

		private String IS_SHOP_USER;

		public String getIS_SHOP_USER() {
			return IS_SHOP_USER;
		}

		public void setIS_SHOP_USER(String iS_SHOP_USER) {
			IS_SHOP_USER = iS_SHOP_USER;
		}

		/**
		 * MEMBER_DEGREE and MEMDEGREE are two separate fields; setting one never updates the
		 * other, so code that reads one must not assume the other matches.
		 */
		private String MEMBER_DEGREE;

		public String getMEMBER_DEGREE() {
			return MEMBER_DEGREE;
		}

		public void setMEMBER_DEGREE(String mEMBER_DEGREE) {
			MEMBER_DEGREE = mEMBER_DEGREE;
		}

		private String MEMDEGREE;

		public String getMEMDEGREE() {
			return MEMDEGREE;
		}

		public void setMEMDEGREE(String mEMDEGREE) {
			MEMDEGREE = mEMDEGREE;
		}

		private String MOBILE;

		public String getMOBILE() {
			return MOBILE;
		}

		public void setMOBILE(String mOBILE) {
			MOBILE = mOBILE;
		}

		private String NICKNAME;

		public String getNICKNAME() {
			return NICKNAME;
		}

		public void setNICKNAME(String nICKNAME) {
			NICKNAME = nICKNAME;
		}

		private String ONEID;

		public String getONEID() {
			return ONEID;
		}

		public void setONEID(String oNEID) {
			ONEID = oNEID;
		}

		private String PREFER_REGION;

		public String getPREFER_REGION() {
			return PREFER_REGION;
		}

		public void setPREFER_REGION(String pREFER_REGION) {
			PREFER_REGION = pREFER_REGION;
		}

		private String PROBATION_INTEGRAL;

		public String getPROBATION_INTEGRAL() {
			return PROBATION_INTEGRAL;
		}

		public void setPROBATION_INTEGRAL(String pROBATION_INTEGRAL) {
			PROBATION_INTEGRAL = pROBATION_INTEGRAL;
		}

		private String STATUS;

		public String getSTATUS() {
			return STATUS;
		}

		public void setSTATUS(String sTATUS) {
			STATUS = sTATUS;
		}

		private String STORE_ID;

		public String getSTORE_ID() {
			return STORE_ID;
		}

		public void setSTORE_ID(String sTORE_ID) {
			STORE_ID = sTORE_ID;
		}

		private String UNIONID;

		public String getUNIONID() {
			return UNIONID;
		}

		public void setUNIONID(String uNIONID) {
			UNIONID = uNIONID;
		}
	}
}
