/*
 * Holds one case record in a serializable bean: description, details, timestamps, ids, a deletion
 * marker and a list of image entities. It is built empty or by the eight-argument constructor, and
 * toString prints every field.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;
import java.util.List;

public class DetailCaseDataEntity implements Serializable {
    
    /**
     * A fixed UID keeps serialized forms compatible; serializing also needs the imgList
     * implementation and DetailCaseImgListEntity to be Serializable.
     */
    private static final long serialVersionUID = -8685592650336891619L;
    
    private String caseDescribe;
    private String caseDetails;
    private String createDt;
    private String healthId;
    private String id;
    private List<DetailCaseImgListEntity> imgList;
    /**
     * isDelete is a string, so the deletion state is read by comparing text rather than as a
     * boolean.
     */
    private String isDelete;
    private String updateDt; 
    public DetailCaseDataEntity() {
        super();
    }
    /**
     * Arguments follow the field declaration order. imgList is stored as the given reference, so
     * later changes to that list show up in this object.
     */
    public DetailCaseDataEntity(String caseDescribe, String caseDetails,
            String createDt, String healthId, String id,
            List<DetailCaseImgListEntity> imgList, String isDelete,
            String updateDt) {
        super();
        this.caseDescribe = caseDescribe;
        this.caseDetails = caseDetails;
        this.createDt = createDt;
        this.healthId = healthId;
        this.id = id;
        this.imgList = imgList;
        this.isDelete = isDelete;
        this.updateDt = updateDt;
    }
    public String getCaseDescribe() {
        return caseDescribe;
    }
    public void setCaseDescribe(String caseDescribe) {
        this.caseDescribe = caseDescribe;
    }
    public String getCaseDetails() {
        return caseDetails;
    }
    public void setCaseDetails(String caseDetails) {
        this.caseDetails = caseDetails;
    }
    public String getCreateDt() {
        return createDt;
    }
    public void setCreateDt(String createDt) {
        this.createDt = createDt;
    }
    public String getHealthId() {
        return healthId;
    }
    public void setHealthId(String healthId) {
        this.healthId = healthId;
    }
    public String getId() {
        return id;
    }
    public void setId(String id) {
        this.id = id;
    }
    public List<DetailCaseImgListEntity> getImgList() {
        return imgList;
    }
    public void setImgList(List<DetailCaseImgListEntity> imgList) {
        this.imgList = imgList;
    }
    public String getIsDelete() {
        return isDelete;
    }
    public void setIsDelete(String isDelete) {
        this.isDelete = isDelete;
    }
    public String getUpdateDt() {
        return updateDt;
    }
    public void setUpdateDt(String updateDt) {
        this.updateDt = updateDt;
    }
    /**
     * Joins every field in declaration order, and null fields appear as "null". imgList is
     * rendered through the list's own toString, which calls toString on each image entity.
     */
    @Override
    public String toString() {
        return "DetailCaseDataEntity [caseDescribe=" + caseDescribe
                + ", caseDetails=" + caseDetails + ", createDt=" + createDt
                + ", healthId=" + healthId + ", id=" + id + ", imgList="
                + imgList + ", isDelete=" + isDelete + ", updateDt=" + updateDt
                + "]";
    } 

}
