package com.example.yiyaoguan111.entity;

import java.io.Serializable;

public class DetailPrescription_V2_Entity implements Serializable {

	private static final long serialVersionUID = 1L;

	private String dstPrescription;
	private String statusCode;

	public String getDstPrescription() {
		return dstPrescription;
	}

	public void setDstPrescription(String dstPrescription) {
		this.dstPrescription = dstPrescription;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}
}
