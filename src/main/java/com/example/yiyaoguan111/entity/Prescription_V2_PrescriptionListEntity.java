/*
 * Carries one prescription row: seven strings stored exactly as set, plus an imgUrlList of
 * Prescription_V2_PrescriptionList_ImgUrlListEntity. Fields are filled either one by one through
 * setters or all at once by the eight-argument constructor. Nothing is validated, converted or
 * copied, so the list passed in is the very list held.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;
import java.util.List;

public class Prescription_V2_PrescriptionListEntity implements Serializable{

	/**
	 * Changing this value makes instances serialized under the old value fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 6539017147273657027L;
	private String createDate;
	private String diseaseDescrip;
	private String id;
	private String ifhelp;
	private String imageUrl;
	/**
	 * Starts null and is only set through the constructor or setImgUrlList, so check it before
	 * iterating.
	 */
	private List<Prescription_V2_PrescriptionList_ImgUrlListEntity> imgUrlList;
	private String phone;
	private String status;

	public String getCreateDate() {
		return createDate;
	}

	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}

	public String getDiseaseDescrip() {
		return diseaseDescrip;
	}

	public void setDiseaseDescrip(String diseaseDescrip) {
		this.diseaseDescrip = diseaseDescrip;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getIfhelp() {
		return ifhelp;
	}

	public void setIfhelp(String ifhelp) {
		this.ifhelp = ifhelp;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public List<Prescription_V2_PrescriptionList_ImgUrlListEntity> getImgUrlList() {
		return imgUrlList;
	}

	public void setImgUrlList(List<Prescription_V2_PrescriptionList_ImgUrlListEntity> imgUrlList) {
		this.imgUrlList = imgUrlList;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * Seven of the eight parameters are Strings, so swapped arguments still compile and land in
	 * the wrong fields; the order is createDate, diseaseDescrip, id, ifhelp, imageUrl, imgUrlList,
	 * phone, status.
	 */
	public Prescription_V2_PrescriptionListEntity(String createDate, String diseaseDescrip, String id, String ifhelp,
			String imageUrl, List<Prescription_V2_PrescriptionList_ImgUrlListEntity> imgUrlList, String phone, String status) {
		super();
		this.createDate = createDate;
		this.diseaseDescrip = diseaseDescrip;
		this.id = id;
		this.ifhelp = ifhelp;
		this.imageUrl = imageUrl;
		this.imgUrlList = imgUrlList;
		this.phone = phone;
		this.status = status;
	}

	/**
	 * Leaves every field null, for callers that fill the object through setters afterwards.
	 */
	public Prescription_V2_PrescriptionListEntity() {
		super();
	}

	@Override
	public String toString() {
		// The imgUrlList elements declare no toString, so each prints in Object's default form of
		// class name, @ and hex hash code.
		return "Prescription_V2_PrescriptionListEntity [createDate=" + createDate + ", diseaseDescrip=" + diseaseDescrip + ", id=" + id + ", ifhelp="
				+ ifhelp + ", imageUrl=" + imageUrl + ", imgUrlList=" + imgUrlList + ", phone=" + phone + ", status=" + status + "]";
	}

}
