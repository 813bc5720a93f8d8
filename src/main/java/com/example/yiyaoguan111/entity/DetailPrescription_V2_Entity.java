/*
 * Wraps a prescription detail reply: a status code and a nested DstPrescription with description
 * text, image URL strings and a help flag.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;
import java.util.List;

public class DetailPrescription_V2_Entity implements Serializable {

	private static final long serialVersionUID = 1L;

	private DstPrescription dstPrescription;
	private String statusCode;

	public DstPrescription getDstPrescription() {
		return dstPrescription;
	}

	public void setDstPrescription(DstPrescription dstPrescription) {
		this.dstPrescription = dstPrescription;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	/** The "dstPrescription" object: the case text, its image URLs and the help flag ("1" or "0"). */
	public static class DstPrescription implements Serializable {

		private static final long serialVersionUID = 1L;

		/**
		 * DstPrescription has no setters, so these fields arrive only through deserialization or
		 * reflection and are null when absent.
		 */
		private List<String> imgUrlList;
		private String diseaseDescrip;
		/**
		 * Compare with the literal first, as in "1".equals(getIfhelp()), which also copes with a
		 * null flag.
		 */
		private String ifhelp;

		public List<String> getImgUrlList() {
			return imgUrlList;
		}

		public String getDiseaseDescrip() {
			return diseaseDescrip;
		}

		public String getIfhelp() {
			return ifhelp;
		}
	}
}
