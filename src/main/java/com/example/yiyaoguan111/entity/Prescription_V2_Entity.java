/*
 * Holds a status code and a list of Prescription_V2_PrescriptionListEntity rows as plain settable
 * fields with no checks, so either may be null. The class is Serializable, so the runtime list and
 * each row in it must also serialize for the whole object to serialize.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;
import java.util.List;

// 处方头实体
public class Prescription_V2_Entity implements Serializable{

	private static final long serialVersionUID = 2205107670472400291L;

	private String statusCode;
	private List<Prescription_V2_PrescriptionListEntity> prescriptionList;

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	public List<Prescription_V2_PrescriptionListEntity> getPrescriptionList() {
		return prescriptionList;
	}

	public void setPrescriptionList(List<Prescription_V2_PrescriptionListEntity> prescriptionList) {
		this.prescriptionList = prescriptionList;
	}

	/**
	 * Stores the list reference as given rather than copying it, so later changes to the caller's
	 * list show through getPrescriptionList.
	 */
	public Prescription_V2_Entity(String statusCode, List<Prescription_V2_PrescriptionListEntity> prescriptionList) {
		super();
		this.statusCode = statusCode;
		this.prescriptionList = prescriptionList;
	}

	public Prescription_V2_Entity() {
		super();
	}

	@Override
	public String toString() {
		// List.toString calls each row's own toString, so the nested rows appear in full.
		return "Prescription_V2_Entity [statusCode=" + statusCode + ", prescriptionList=" + prescriptionList + "]";
	}
	
}
