/*
 * Carries a health profile as 47 string fields and lets Android pass it between components as a
 * Parcelable. writeToParcel flattens the fields into the parcel in a fixed sequence, and CREATOR
 * rebuilds an instance by handing the parcel to the protected constructor, which reads the same
 * sequence back. A parcel holds no field names, so the two lists must stay aligned position by
 * position. Sixteen fields have an Str companion. Nothing in the class links a field to its
 * companion, so each one is set, read and parcelled on its own through plain accessors.
 */
package com.example.yiyaoguan111.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 某个终端用户的健康档案
 *
 */
public class HealthRecord implements Parcelable{
	/**
	 * The first 28 fields, down to sportsYears, are written and read first in the parcel, in
	 * declaration order.
	 */
	private String allergy;				// 过敏史
	private String birthday;			// 出生日期
	private String bloodType;			// 血型
	private String childAge;			// 小孩年龄
	private String drinkQty;			// 日饮量
	private String drinkQuitYears;		// 戒酒年数
	private String drinkState;			// 饮酒状况
	private String drinkYears;			// 饮酒年数
	private String eatHabit;			// 饮食习惯
	private String familyHistory;		// 家族史
	private String familyMember;		// 家庭成员
	private String healthCare;			// 健康保健
	private String hereditaryHistory;	// 遗传史
	private String idCard;				// 身份证号
	private String mobile;				// 手机号
	private String nation;				// 民族
	private String previousHistory;		// 既往史
	private String profession;			// 职业
	private String realName;			// 真实姓名
	private String sex;					// 性别
	private String smokeQty;			// 日吸烟量
	private String smokeQuitYears;		// 戒烟年数
	private String smokeState;			// 吸烟状况
	private String smokeYears;			// 吸烟年数
	private String sportsFrequency;		// 运动频率
	private String sportsMinutes;		// 运动时长
	private String sportsMode;			// 运动方式
	private String sportsYears;			// 运动年数
	/**
	 * The 16 Str fields follow right after sportsYears in the parcel, again in declaration order.
	 * Each shares its meaning comment with an earlier field but holds its own value.
	 */
	private String eatHabitStr;			// 饮食习惯
	private String sportsFrequencyStr;	// 运动频率
	private String smokeStateStr;		// 吸烟状况
	private String drinkStateStr;		// 饮酒情况
	private String healthCareStr;		// 健康保健
	private String bloodTypeStr;		// 血型
	private String familyMemberStr;		// 家庭成员情况
	private String professionStr;		// 职业
	private String childAgeStr;			// 孩子年龄阶段
	private String hereditaryHistoryStr;// 遗传病史
	private String nationStr;			// 民族
	private String sexStr;				// 性别
	private String allergyStr;			// 过敏史
	private String previousHistoryStr;	// 既往病史
	private String familyHistoryStr;	// 家族病史
	private String idCardStr;			// 证件号码
	/**
	 * hdUserName, isCm and hdUserId are the last three values in the parcel. All three are plain
	 * strings with no check on their content.
	 */
	private String hdUserName;
	private String isCm;
	private String hdUserId;

	/**
	 * Leaves every field null, and callers fill them through the setters. writeToParcel accepts
	 * the nulls because Parcel.writeString stores null and readString returns it.
	 */
	public HealthRecord() {

	}

	/**
	 * Rebuilds an instance from a parcel produced by writeToParcel. Each readString consumes the
	 * next string, so the reads must follow the writes exactly. Swapping two lines here would not
	 * fail: it would silently put, say, the birthday value into allergy.
	 */
	protected HealthRecord(Parcel in) {
		allergy = in.readString();
		birthday = in.readString();
		bloodType = in.readString();
		childAge = in.readString();
		drinkQty = in.readString();
		drinkQuitYears = in.readString();
		drinkState = in.readString();
		drinkYears = in.readString();
		eatHabit = in.readString();
		familyHistory = in.readString();
		familyMember = in.readString();
		healthCare = in.readString();
		hereditaryHistory = in.readString();
		idCard = in.readString();
		mobile = in.readString();
		nation = in.readString();
		previousHistory = in.readString();
		profession = in.readString();
		realName = in.readString();
		sex = in.readString();
		smokeQty = in.readString();
		smokeQuitYears = in.readString();
		smokeState = in.readString();
		smokeYears = in.readString();
		sportsFrequency = in.readString();
		sportsMinutes = in.readString();
		sportsMode = in.readString();
		sportsYears = in.readString();
		// From here the 16 Str fields are read, matching writeToParcel from eatHabitStr onward.
		eatHabitStr = in.readString();
		sportsFrequencyStr = in.readString();
		smokeStateStr = in.readString();
		drinkStateStr = in.readString();
		healthCareStr = in.readString();
		bloodTypeStr = in.readString();
		familyMemberStr = in.readString();
		professionStr = in.readString();
		childAgeStr = in.readString();
		hereditaryHistoryStr = in.readString();
		nationStr = in.readString();
		sexStr = in.readString();
		allergyStr = in.readString();
		previousHistoryStr = in.readString();
		familyHistoryStr = in.readString();
		idCardStr = in.readString();
		// These are the last three reads. A new field must go both here and at the same place at
		// the end of writeToParcel, or every later read shifts by one.
		hdUserName = in.readString();
		isCm=in.readString();
		hdUserId=in.readString();
	}

	/**
	 * Getters and setters pass values through unchanged, with no trimming or validation. A getter
	 * returns null for any field never set or unparcelled as null.
	 */
	public String getAllergy() {
		return allergy;
	}

	/**
	 * Setters accept null, which then round-trips through the parcel as null.
	 */
	public void setAllergy(String allergy) {
		this.allergy = allergy;
	}

	public String getBirthday() {
		return birthday;
	}

	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}

	public String getBloodType() {
		return bloodType;
	}

	public void setBloodType(String bloodType) {
		this.bloodType = bloodType;
	}

	public String getChildAge() {
		return childAge;
	}

	public void setChildAge(String childAge) {
		this.childAge = childAge;
	}

	public String getDrinkQty() {
		return drinkQty;
	}

	public void setDrinkQty(String drinkQty) {
		this.drinkQty = drinkQty;
	}

	public String getDrinkQuitYears() {
		return drinkQuitYears;
	}

	public void setDrinkQuitYears(String drinkQuitYears) {
		this.drinkQuitYears = drinkQuitYears;
	}

	public String getDrinkState() {
		return drinkState;
	}

	public void setDrinkState(String drinkState) {
		this.drinkState = drinkState;
	}

	public String getDrinkYears() {
		return drinkYears;
	}

	public void setDrinkYears(String drinkYears) {
		this.drinkYears = drinkYears;
	}

	public String getEatHabit() {
		return eatHabit;
	}

	public void setEatHabit(String eatHabit) {
		this.eatHabit = eatHabit;
	}

	public String getFamilyHistory() {
		return familyHistory;
	}

	public void setFamilyHistory(String familyHistory) {
		this.familyHistory = familyHistory;
	}

	public String getFamilyMember() {
		return familyMember;
	}

	public void setFamilyMember(String familyMember) {
		this.familyMember = familyMember;
	}

	public String getHealthCare() {
		return healthCare;
	}

	public void setHealthCare(String healthCare) {
		this.healthCare = healthCare;
	}

	public String getHereditaryHistory() {
		return hereditaryHistory;
	}

	public void setHereditaryHistory(String hereditaryHistory) {
		this.hereditaryHistory = hereditaryHistory;
	}

	public String getIdCard() {
		return idCard;
	}

	/**
	 * idCard and idCardStr are separate fields in separate parcel positions, so setting one does
	 * not fill the other.
	 */
	public void setIdCard(String idCard) {
		this.idCard = idCard;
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

	public String getPreviousHistory() {
		return previousHistory;
	}

	public void setPreviousHistory(String previousHistory) {
		this.previousHistory = previousHistory;
	}

	public String getProfession() {
		return profession;
	}

	public void setProfession(String profession) {
		this.profession = profession;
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

	public String getSmokeQty() {
		return smokeQty;
	}

	public void setSmokeQty(String smokeQty) {
		this.smokeQty = smokeQty;
	}

	public String getSmokeQuitYears() {
		return smokeQuitYears;
	}

	public void setSmokeQuitYears(String smokeQuitYears) {
		this.smokeQuitYears = smokeQuitYears;
	}

	public String getSmokeState() {
		return smokeState;
	}

	public void setSmokeState(String smokeState) {
		this.smokeState = smokeState;
	}

	public String getSmokeYears() {
		return smokeYears;
	}

	public void setSmokeYears(String smokeYears) {
		this.smokeYears = smokeYears;
	}

	public String getSportsFrequency() {
		return sportsFrequency;
	}

	public void setSportsFrequency(String sportsFrequency) {
		this.sportsFrequency = sportsFrequency;
	}

	public String getSportsMinutes() {
		return sportsMinutes;
	}

	public void setSportsMinutes(String sportsMinutes) {
		this.sportsMinutes = sportsMinutes;
	}

	public String getSportsMode() {
		return sportsMode;
	}

	public void setSportsMode(String sportsMode) {
		this.sportsMode = sportsMode;
	}

	public String getSportsYears() {
		return sportsYears;
	}

	public void setSportsYears(String sportsYears) {
		this.sportsYears = sportsYears;
	}

	/**
	 * Android looks up this public static final field named CREATOR to unparcel the class, for
	 * example from an Intent extra. createFromParcel delegates to the protected constructor.
	 */
	public static final Creator<HealthRecord> CREATOR = new Creator<HealthRecord>() {
		@Override
		public HealthRecord createFromParcel(Parcel in) {
			// Each call makes a new object and moves the parcel's read position past 47 strings,
			// so records written one after another can be read back in turn.
			return new HealthRecord(in);
		}

		@Override
		public HealthRecord[] newArray(int size) {
			// Only allocates an array of the requested length with null slots, for when a parcel
			// holds a typed array of records.
			return new HealthRecord[size];
		}
	};

	@Override
	public int describeContents() {
		// Zero means the parcel holds no file descriptors, which fits because every field is a
		// String.
		return 0;
	}

	/**
	 * Writes all 47 fields as strings in declaration order. The flags argument i is not consulted,
	 * so the output is the same whatever flags are passed.
	 */
	@Override
	public void writeToParcel(Parcel parcel, int i) {
		parcel.writeString(allergy);
		parcel.writeString(birthday);
		parcel.writeString(bloodType);
		parcel.writeString(childAge);
		parcel.writeString(drinkQty);
		parcel.writeString(drinkQuitYears);
		parcel.writeString(drinkState);
		parcel.writeString(drinkYears);
		parcel.writeString(eatHabit);
		parcel.writeString(familyHistory);
		parcel.writeString(familyMember);
		parcel.writeString(healthCare);
		parcel.writeString(hereditaryHistory);
		parcel.writeString(idCard);
		parcel.writeString(mobile);
		parcel.writeString(nation);
		parcel.writeString(previousHistory);
		parcel.writeString(profession);
		parcel.writeString(realName);
		parcel.writeString(sex);
		parcel.writeString(smokeQty);
		parcel.writeString(smokeQuitYears);
		parcel.writeString(smokeState);
		parcel.writeString(smokeYears);
		parcel.writeString(sportsFrequency);
		parcel.writeString(sportsMinutes);
		parcel.writeString(sportsMode);
		parcel.writeString(sportsYears);
		// The Str fields start here, right after sportsYears, as the constructor expects.
		parcel.writeString(eatHabitStr);
		parcel.writeString(sportsFrequencyStr);
		parcel.writeString(smokeStateStr);
		parcel.writeString(drinkStateStr);
		parcel.writeString(healthCareStr);
		parcel.writeString(bloodTypeStr);
		parcel.writeString(familyMemberStr);
		parcel.writeString(professionStr);
		parcel.writeString(childAgeStr);
		parcel.writeString(hereditaryHistoryStr);
		parcel.writeString(nationStr);
		parcel.writeString(sexStr);
		parcel.writeString(allergyStr);
		parcel.writeString(previousHistoryStr);
		parcel.writeString(familyHistoryStr);
		parcel.writeString(idCardStr);
		parcel.writeString(hdUserName);
		parcel.writeString(isCm);
		parcel.writeString(hdUserId);
	}

	/**
	 * Accessors for the Str companions. Setting a base field such as eatHabit leaves its companion
	 * eatHabitStr untouched, and the reverse is also true.
	 */
	public String getEatHabitStr() {
		return eatHabitStr;
	}

	public void setEatHabitStr(String eatHabitStr) {
		this.eatHabitStr = eatHabitStr;
	}

	public String getSportsFrequencyStr() {
		return sportsFrequencyStr;
	}

	public void setSportsFrequencyStr(String sportsFrequencyStr) {
		this.sportsFrequencyStr = sportsFrequencyStr;
	}

	public String getSmokeStateStr() {
		return smokeStateStr;
	}

	public void setSmokeStateStr(String smokeStateStr) {
		this.smokeStateStr = smokeStateStr;
	}

	public String getDrinkStateStr() {
		return drinkStateStr;
	}

	public void setDrinkStateStr(String drinkStateStr) {
		this.drinkStateStr = drinkStateStr;
	}

	public String getHealthCareStr() {
		return healthCareStr;
	}

	public void setHealthCareStr(String healthCareStr) {
		this.healthCareStr = healthCareStr;
	}

	public String getBloodTypeStr() {
		return bloodTypeStr;
	}

	public void setBloodTypeStr(String bloodTypeStr) {
		this.bloodTypeStr = bloodTypeStr;
	}

	public String getFamilyMemberStr() {
		return familyMemberStr;
	}

	public void setFamilyMemberStr(String familyMemberStr) {
		this.familyMemberStr = familyMemberStr;
	}

	public String getProfessionStr() {
		return professionStr;
	}

	public void setProfessionStr(String professionStr) {
		this.professionStr = professionStr;
	}

	public String getChildAgeStr() {
		return childAgeStr;
	}

	public void setChildAgeStr(String childAgeStr) {
		this.childAgeStr = childAgeStr;
	}

	public String getHereditaryHistoryStr() {
		return hereditaryHistoryStr;
	}

	public void setHereditaryHistoryStr(String hereditaryHistoryStr) {
		this.hereditaryHistoryStr = hereditaryHistoryStr;
	}

	public String getNationStr() {
		return nationStr;
	}

	public void setNationStr(String nationStr) {
		this.nationStr = nationStr;
	}

	public String getSexStr() {
		return sexStr;
	}

	public void setSexStr(String sexStr) {
		this.sexStr = sexStr;
	}

	public String getAllergyStr() {
		return allergyStr;
	}

	public void setAllergyStr(String allergyStr) {
		this.allergyStr = allergyStr;
	}

	public String getPreviousHistoryStr() {
		return previousHistoryStr;
	}

	public void setPreviousHistoryStr(String previousHistoryStr) {
		this.previousHistoryStr = previousHistoryStr;
	}

	public String getFamilyHistoryStr() {
		return familyHistoryStr;
	}

	public void setFamilyHistoryStr(String familyHistoryStr) {
		this.familyHistoryStr = familyHistoryStr;
	}

	/**
	 * Returns the same instance as the static CREATOR field and adds no behaviour.
	 */
	public static Creator<HealthRecord> getCREATOR() {
		return CREATOR;
	}

	public String getIdCardStr() {
		return idCardStr;
	}

	public void setIdCardStr(String idCardStr) {
		this.idCardStr = idCardStr;
	}

	public String getHdUserName() {
		return hdUserName;
	}

	public void setHdUserName(String hdUserName) {
		this.hdUserName = hdUserName;
	}

	/**
	 * isCm is held as a string, not a boolean, and is returned exactly as stored.
	 */
	public String getIsCm() {
		return isCm;
	}

	public void setIsCm(String isCm) {
		this.isCm = isCm;
	}

	public String getHdUserId() {
		return hdUserId;
	}

	/**
	 * Like hdUserName, hdUserId is only carried and returned. The class never combines it with
	 * other fields or checks it against them.
	 */
	public void setHdUserId(String hdUserId) {
		this.hdUserId = hdUserId;
	}
}
