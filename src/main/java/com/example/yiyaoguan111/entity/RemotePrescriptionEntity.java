/*
 * Models a remote-prescription response: top-level status strings, one RemotePrescriptionData
 * detail with its PrescriptionGoodDetail lines, and a list of PlanData. Every value, including
 * counts, prices and dates, is kept as a String, so callers must parse what they need. The three
 * nested classes are inner rather than static, so each instance is tied to an enclosing
 * RemotePrescriptionEntity, and code outside must create one as outer.new
 * RemotePrescriptionData(). Unlike several sibling entities, this class does not implement
 * Serializable.
 */
package com.example.yiyaoguan111.entity;

import java.util.ArrayList;
import java.util.List;

public class RemotePrescriptionEntity {

	private String isCreateOrder;
	private String message;
	private String statusCode;
	private RemotePrescriptionData data;
	/**
	 * Starts as an empty ArrayList, so getPlanData returns a non-null list until setPlanData is
	 * given null; data and listItem, by contrast, start null.
	 */
	private List<PlanData> planData = new ArrayList<>();

	public String getIsCreateOrder() {
		return isCreateOrder;
	}

	public void setIsCreateOrder(String isCreateOrder) {
		this.isCreateOrder = isCreateOrder;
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

	public RemotePrescriptionData getData() {
		return data;
	}

	public void setData(RemotePrescriptionData data) {
		this.data = data;
	}

	/**
	 * Returns the held list itself, so callers who add or remove entries change this object
	 * directly.
	 */
	public List<PlanData> getPlanData() {
		return planData;
	}

	/**
	 * Replaces the reference rather than copying into it, so the empty default list is discarded
	 * and later edits to the caller's list show here.
	 */
	public void setPlanData(List<PlanData> planData) {
		this.planData = planData;
	}

	/**
	 * Being an inner class, each instance keeps an implicit reference to its enclosing
	 * RemotePrescriptionEntity, which keeps that outer object reachable too.
	 */
	public class RemotePrescriptionData {

		private String age;
		private String allergicHistory;
		private String birthDate;
		private String category;
		private String certificatesType;
		private String diagnosisContent;
		private String docImg;
		private String doctor;
		private String doctorView;
		private String id;
		/**
		 * Starts null and is only set through setListItem, so a detail whose items were never set
		 * has no list to iterate.
		 */
		private List<PrescriptionGoodDetail> listItem;
		/**
		 * Kept as text; nothing in this class checks its format or converts it to a number.
		 */
		private String price;
		private String realDate;
		private String realName;
		private String remoteNum;
		private String remoteStatus;
		private String remoteType;
		private String sex;
		private String unit;
		private String yaoImg;

		public String getAge() {
			return age;
		}

		public void setAge(String age) {
			this.age = age;
		}

		public String getAllergicHistory() {
			return allergicHistory;
		}

		public void setAllergicHistory(String allergicHistory) {
			this.allergicHistory = allergicHistory;
		}

		public String getBirthDate() {
			return birthDate;
		}

		public void setBirthDate(String birthDate) {
			this.birthDate = birthDate;
		}

		public String getCategory() {
			return category;
		}

		public void setCategory(String category) {
			this.category = category;
		}

		public String getCertificatesType() {
			return certificatesType;
		}

		public void setCertificatesType(String certificatesType) {
			this.certificatesType = certificatesType;
		}

		public String getDiagnosisContent() {
			return diagnosisContent;
		}

		public void setDiagnosisContent(String diagnosisContent) {
			this.diagnosisContent = diagnosisContent;
		}

		public String getDocImg() {
			return docImg;
		}

		public void setDocImg(String docImg) {
			this.docImg = docImg;
		}

		public String getDoctor() {
			return doctor;
		}

		public void setDoctor(String doctor) {
			this.doctor = doctor;
		}

		public String getDoctorView() {
			return doctorView;
		}

		public void setDoctorView(String doctorView) {
			this.doctorView = doctorView;
		}

		public String getId() {
			return id;
		}

		public void setId(String id) {
			this.id = id;
		}

		public String getPrice() {
			return price;
		}

		public void setPrice(String price) {
			this.price = price;
		}

		public String getRealDate() {
			return realDate;
		}

		public void setRealDate(String realDate) {
			this.realDate = realDate;
		}

		public String getRealName() {
			return realName;
		}

		public void setRealName(String realName) {
			this.realName = realName;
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

		public String getRemoteType() {
			return remoteType;
		}

		public void setRemoteType(String remoteType) {
			this.remoteType = remoteType;
		}

		public String getSex() {
			return sex;
		}

		public void setSex(String sex) {
			this.sex = sex;
		}

		public String getUnit() {
			return unit;
		}

		public void setUnit(String unit) {
			this.unit = unit;
		}

		public String getYaoImg() {
			return yaoImg;
		}

		public void setYaoImg(String yaoImg) {
			this.yaoImg = yaoImg;
		}

		/**
		 * Returns the held list itself, not a copy, so changes made through it affect this detail.
		 */
		public List<PrescriptionGoodDetail> getListItem() {
			return listItem;
		}

		public void setListItem(List<PrescriptionGoodDetail> listItem) {
			this.listItem = listItem;
		}

	}

	/**
	 * One goods line of a prescription; goodsCount and newGoodsCount are separate strings, and
	 * nothing here relates, compares or updates one from the other.
	 */
	public class PrescriptionGoodDetail {

		private String goodsCount;
		private String goodsName;
		private String goodsSpec;
		private String groupDosage;
		private String newGoodsCount;
		private String unit;
		private String usage;

		public String getGoodsCount() {
			return goodsCount;
		}

		public void setGoodsCount(String goodsCount) {
			this.goodsCount = goodsCount;
		}

		public String getGoodsName() {
			return goodsName;
		}

		public void setGoodsName(String goodsName) {
			this.goodsName = goodsName;
		}

		public String getGoodsSpec() {
			return goodsSpec;
		}

		public void setGoodsSpec(String goodsSpec) {
			this.goodsSpec = goodsSpec;
		}

		public String getGroupDosage() {
			return groupDosage;
		}

		public void setGroupDosage(String groupDosage) {
			this.groupDosage = groupDosage;
		}

		public String getNewGoodsCount() {
			return newGoodsCount;
		}

		public void setNewGoodsCount(String newGoodsCount) {
			this.newGoodsCount = newGoodsCount;
		}

		public String getUnit() {
			return unit;
		}

		public void setUnit(String unit) {
			this.unit = unit;
		}

		public String getUsage() {
			return usage;
		}

		public void setUsage(String usage) {
			this.usage = usage;
		}

	}

	/**
	 * Also an inner class; nothing here checks that remote_id or member_id matches anything in the
	 * enclosing entity's data.
	 */
	public class PlanData {

		private String member_id;
		private String plan_count;
		private String plan_img;
		private String plan_name;
		private String plan_no;
		private String plan_no_common;
		private String plan_type;
		private String remote_id;

		public String getMember_id() {
			return member_id;
		}

		public void setMember_id(String member_id) {
			this.member_id = member_id;
		}

		public String getPlan_count() {
			return plan_count;
		}

		public void setPlan_count(String plan_count) {
			this.plan_count = plan_count;
		}

		public String getPlan_img() {
			return plan_img;
		}

		public void setPlan_img(String plan_img) {
			this.plan_img = plan_img;
		}

		public String getPlan_name() {
			return plan_name;
		}

		public void setPlan_name(String plan_name) {
			this.plan_name = plan_name;
		}

		public String getPlan_no() {
			return plan_no;
		}

		public void setPlan_no(String plan_no) {
			this.plan_no = plan_no;
		}

		public String getPlan_no_common() {
			return plan_no_common;
		}

		public void setPlan_no_common(String plan_no_common) {
			this.plan_no_common = plan_no_common;
		}

		public String getPlan_type() {
			return plan_type;
		}

		public void setPlan_type(String plan_type) {
			this.plan_type = plan_type;
		}

		public String getRemote_id() {
			return remote_id;
		}

		public void setRemote_id(String remote_id) {
			this.remote_id = remote_id;
		}
	}

}
