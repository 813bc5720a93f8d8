/*
 * Declares only a serialVersionUID, so instances carry no field data.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;

public class Prescription_V2_PrescriptionList_ImgUrlListEntity implements Serializable {

	private static final long serialVersionUID = 688850702876806391L;

}
