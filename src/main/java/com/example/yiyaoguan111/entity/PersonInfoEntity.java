/*
 * Wraps a person-info answer: a status code, a message and a nested MemberInfo that holds the
 * member's profile as sixteen strings. The outer object only keeps a reference to MemberInfo, and
 * nothing here creates one. A caller reading profile fields must therefore check getMemberInfo for
 * null first. All values are stored and returned as given, with no parsing or checks.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;

public class PersonInfoEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Starts null. The getter returns the same instance that was set, so changes made through it
	 * also show in this object.
	 */
	private MemberInfo memberInfo;
	private String message;
	private String statusCode;

	public MemberInfo getMemberInfo() {
		return memberInfo;
	}

	public void setMemberInfo(MemberInfo memberInfo) {
		this.memberInfo = memberInfo;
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

	/**
	 * Static nested, so it can be built without an outer instance. It declares no
	 * serialVersionUID, so Java derives one from its members. Adding, removing or renaming a field
	 * changes that number, and earlier serialized copies no longer read back.
	 */
	public static class MemberInfo implements Serializable {

		private String address;
		/**
		 * Birthday is a plain string; no date format is checked or enforced here.
		 */
		private String birthday;
		private String companyName;
		private String familyMember;
		private String headPortrait;
		private String identityCard;
		private String industry;
		/**
		 * Kept as a string rather than a boolean, so any value, including null, is accepted
		 * unchanged.
		 */
		private String isMarry;
		private String medicalCard;
		private String medicalType;
		private String mobile;
		private String nation;
		private String nickName;
		private String placeOrigin;
		private String realName;
		private String sex;

		public String getAddress() {
			return address;
		}

		public void setAddress(String address) {
			this.address = address;
		}

		public String getBirthday() {
			return birthday;
		}

		public void setBirthday(String birthday) {
			this.birthday = birthday;
		}

		public String getCompanyName() {
			return companyName;
		}

		public void setCompanyName(String companyName) {
			this.companyName = companyName;
		}

		public String getFamilyMember() {
			return familyMember;
		}

		public void setFamilyMember(String familyMember) {
			this.familyMember = familyMember;
		}

		public String getHeadPortrait() {
			return headPortrait;
		}

		public void setHeadPortrait(String headPortrait) {
			this.headPortrait = headPortrait;
		}

		public String getIdentityCard() {
			return identityCard;
		}

		public void setIdentityCard(String identityCard) {
			this.identityCard = identityCard;
		}

		public String getIndustry() {
			return industry;
		}

		public void setIndustry(String industry) {
			this.industry = industry;
		}

		public String getIsMarry() {
			return isMarry;
		}

		public void setIsMarry(String isMarry) {
			this.isMarry = isMarry;
		}

		public String getMedicalCard() {
			return medicalCard;
		}

		public void setMedicalCard(String medicalCard) {
			this.medicalCard = medicalCard;
		}

		public String getMedicalType() {
			return medicalType;
		}

		public void setMedicalType(String medicalType) {
			this.medicalType = medicalType;
		}

		public String getMobile() {
			return mobile;
		}

		public void setMobile(String mobile) {
			this.mobile = mobile;
		}

		public String getNation() {
			return nation;
		}

		public void setNation(String nation) {
			this.nation = nation;
		}

		public String getNickName() {
			return nickName;
		}

		public void setNickName(String nickName) {
			this.nickName = nickName;
		}

		public String getPlaceOrigin() {
			return placeOrigin;
		}

		public void setPlaceOrigin(String placeOrigin) {
			this.placeOrigin = placeOrigin;
		}

		public String getRealName() {
			return realName;
		}

		public void setRealName(String realName) {
			this.realName = realName;
		}

		public String getSex() {
			return sex;
		}

		public void setSex(String sex) {
			this.sex = sex;
		}
	}
}
