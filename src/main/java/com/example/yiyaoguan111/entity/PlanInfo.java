/*
 * Describes one plan as thirteen strings plus a detail list, and can move between components three
 * ways: as an Android Parcelable, through Java serialization, and as a Visitable item typed by
 * TypeFactory. The parcel path writes and reads the thirteen strings in one fixed sequence, and
 * CREATOR rebuilds instances through the protected Parcel constructor. detailList takes no part in
 * the parcel, so a parcelled copy arrives with it null.
 */
package com.example.yiyaoguan111.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.TypeFactory;
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.Visitable;

import java.io.Serializable;
import java.util.List;

public class PlanInfo extends Visitable implements Parcelable, Serializable {

	private static final long serialVersionUID = 1L;

	public PlanInfo() {
	}

	/**
	 * Parcel reads are positional with no keys, so this sequence must match writeToParcel exactly;
	 * moving one line shifts every later field into the wrong variable.
	 */
	protected PlanInfo(Parcel in) {

		planExplain = in.readString(); // 方剂说明
		planId = in.readString(); // plan_id
		planName = in.readString(); // 方株名称
		planNo = in.readString();
		planNoCommon = in.readString();
		planPrice = in.readString();
		remoteDate = in.readString();
		remoteId = in.readString();
		remoteNum = in.readString();
		remoteStatus = in.readString();
		storeId = in.readString(); // 门店Id
		storeName = in.readString(); // 门店名称

		rxFlag = in.readString(); // 处方标志
	}

	/**
	 * Android uses this to rebuild PlanInfo from a parcel and to size arrays of it.
	 */
	public static final Creator<PlanInfo> CREATOR = new Creator<PlanInfo>() {
		@Override
		public PlanInfo createFromParcel(Parcel in) {
			return new PlanInfo(in);
		}

		@Override
		public PlanInfo[] newArray(int size) {
			return new PlanInfo[size];
		}
	};

	/**
	 * Zero means the parcel holds no special objects such as file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Writes the same thirteen strings in the same order the Parcel constructor reads them; flags
	 * is not used.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {

		dest.writeString(planExplain);
		dest.writeString(planId);
		dest.writeString(planName);
		dest.writeString(planNo);
		dest.writeString(planNoCommon);
		dest.writeString(planPrice);
		dest.writeString(remoteDate);
		dest.writeString(remoteId);
		dest.writeString(remoteNum);
		dest.writeString(remoteStatus);
		dest.writeString(storeId);
		dest.writeString(storeName);
		// rxFlag is written last, matching its last read in the constructor; a new field must be
		// added at the same position in both methods.
		dest.writeString(rxFlag);
	}

	private String planExplain; // 方剂说明
	private String planId; // plan_id
	private String planName; // 方株名称
	private String planNo;
	private String planNoCommon;
	private String planPrice; // 价格
	private String remoteDate; // 有效期
	private String remoteId; // 外部方剂ID
	private String remoteNum; // 外部方剂编号
	private String remoteStatus;
	private String storeId;// 门店Id
	private String storeName; // 门店名称
	private String rxFlag; // 处方标志

	/**
	 * writeToParcel does not write this list, so it never survives a parcel round trip, and it
	 * survives Java serialization only if its elements are serializable.
	 */
	private List<StoreInGoodsDetail> detailList;

	public String getPlanExplain() {
		return planExplain;
	}

	public void setPlanExplain(String planExplain) {
		this.planExplain = planExplain;
	}

	public String getPlanId() {
		return planId;
	}

	public void setPlanId(String planId) {
		this.planId = planId;
	}

	public String getPlanName() {
		return planName;
	}

	public void setPlanName(String planName) {
		this.planName = planName;
	}

	public String getPlanNo() {
		return planNo;
	}

	public void setPlanNo(String planNo) {
		this.planNo = planNo;
	}

	public String getPlanNoCommon() {
		return planNoCommon;
	}

	public void setPlanNoCommon(String planNoCommon) {
		this.planNoCommon = planNoCommon;
	}

	public String getPlanPrice() {
		return planPrice;
	}

	public void setPlanPrice(String planPrice) {
		this.planPrice = planPrice;
	}

	public String getRemoteDate() {
		return remoteDate;
	}

	public void setRemoteDate(String remoteDate) {
		this.remoteDate = remoteDate;
	}

	public String getRemoteId() {
		return remoteId;
	}

	public void setRemoteId(String remoteId) {
		this.remoteId = remoteId;
	}

	public String getRemoteNum() {
		return remoteNum;
	}

	public void setRemoteNum(String remoteNum) {
		this.remoteNum = remoteNum;
	}

	public String getRemoteStatus() {
		return remoteStatus;
	}

	public void setRemoteStatus(String remoteStatus) {
		this.remoteStatus = remoteStatus;
	}

	public String getStoreId() {
		return storeId;
	}

	public void setStoreId(String storeId) {
		this.storeId = storeId;
	}

	public String getStoreName() {
		return storeName;
	}

	public void setStoreName(String storeName) {
		this.storeName = storeName;
	}

	public List<StoreInGoodsDetail> getDetailList() {
		return detailList;
	}

	public void setDetailList(List<StoreInGoodsDetail> detailList) {
		this.detailList = detailList;
	}

	public String getRxFlag() {
		return rxFlag;
	}

	public void setRxFlag(String rxFlag) {
		this.rxFlag = rxFlag;
	}

	/**
	 * Passing this selects the TypeFactory overload for PlanInfo, giving it its own view type.
	 */
	@Override
	public int type(TypeFactory typeFactory) {
		return typeFactory.type(this);
	}
}
