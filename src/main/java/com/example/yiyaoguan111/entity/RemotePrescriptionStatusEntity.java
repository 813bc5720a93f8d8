/*
 * Wraps a remote prescription status answer: a status code, a list of RemotePrescriptionStatus
 * entries and one DoctorInfo. Both nested classes are static and serializable but declare no
 * serialVersionUID. Java therefore derives one from their members, and changing those members
 * breaks reading older serialized copies.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;
import java.util.List;

public class RemotePrescriptionStatusEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Null until set, and nothing here fills it or doctorInfo, so callers must check both before
	 * reading.
	 */
	private List<RemotePrescriptionStatusEntity.RemotePrescriptionStatus> data;
	private DoctorInfo doctorInfo;
	private String statusCode;

	public List<RemotePrescriptionStatusEntity.RemotePrescriptionStatus> getData() {
		return data;
	}

	public void setData(List<RemotePrescriptionStatusEntity.RemotePrescriptionStatus> data) {
		this.data = data;
	}

	public DoctorInfo getDoctorInfo() {
		return doctorInfo;
	}

	public void setDoctorInfo(DoctorInfo doctorInfo) {
		this.doctorInfo = doctorInfo;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	public static class DoctorInfo implements Serializable {

		private String mobile;
		private String name;
		private String nvq_img;
		private String nvq_no;

		public String getMobile() {
			return mobile;
		}

		public void setMobile(String mobile) {
			this.mobile = mobile;
		}

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public String getNvq_img() {
			return nvq_img;
		}

		public void setNvq_img(String nvq_img) {
			this.nvq_img = nvq_img;
		}

		public String getNvq_no() {
			return nvq_no;
		}

		public void setNvq_no(String nvq_no) {
			this.nvq_no = nvq_no;
		}
	}

	/**
	 * Each entry exposes only ext3, a string returned exactly as it was set.
	 */
	public static class RemotePrescriptionStatus implements Serializable {

		private String ext3;

		public String getExt3() {
			return ext3;
		}

		public void setExt3(String ext3) {
			this.ext3 = ext3;
		}
	}
}
