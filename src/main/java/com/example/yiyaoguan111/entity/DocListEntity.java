/*
 * Holds a doctor list reply: a status code, a message and a list of Doctor entries, each a set of
 * profile strings such as name, department, title, field, two image fields and two ids.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;
import java.util.List;

public class DocListEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Shared by reference through the getter and setter, and null rather than empty until set.
	 */
	private List<Doctor> doctorList;
	private String message;
	private String statusCode;

	public List<Doctor> getDoctorList() {
		return doctorList;
	}

	public void setDoctorList(List<Doctor> doctorList) {
		this.doctorList = doctorList;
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
	 * Lacks a serialVersionUID, so Java derives one from the class shape; adding, removing or
	 * retyping a field changes it, and a Doctor serialized before such a change then fails to load
	 * with InvalidClassException.
	 */
	public static class Doctor implements Serializable {

		/**
		 * accid and user_id are separate string fields; nothing here ties them together or checks
		 * either for null.
		 */
		private String accid;
		private String department;
		private String doctorName;
		private String field;
		private String head_img;
		private String hospitalType;
		private String nvq_img;
		private String title;
		private String user_id;

		public String getAccid() {
			return accid;
		}

		public void setAccid(String accid) {
			this.accid = accid;
		}

		public String getDepartment() {
			return department;
		}

		public void setDepartment(String department) {
			this.department = department;
		}

		public String getDoctorName() {
			return doctorName;
		}

		public void setDoctorName(String doctorName) {
			this.doctorName = doctorName;
		}

		public String getField() {
			return field;
		}

		public void setField(String field) {
			this.field = field;
		}

		public String getHead_img() {
			return head_img;
		}

		public void setHead_img(String head_img) {
			this.head_img = head_img;
		}

		public String getHospitalType() {
			return hospitalType;
		}

		public void setHospitalType(String hospitalType) {
			this.hospitalType = hospitalType;
		}

		public String getNvq_img() {
			return nvq_img;
		}

		public void setNvq_img(String nvq_img) {
			this.nvq_img = nvq_img;
		}

		public String getTitle() {
			return title;
		}

		public void setTitle(String title) {
			this.title = title;
		}

		public String getUser_id() {
			return user_id;
		}

		public void setUser_id(String user_id) {
			this.user_id = user_id;
		}
	}
}
