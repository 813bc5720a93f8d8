/*
 * Holds the reply to adding goods to a valet cart. It carries a status code, a message, the
 * selected goods list, and a SelectPlans value that pairs one good with its plans.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;
import java.util.List;

public class ValetAddCartEntity implements Serializable {

    private static final long serialVersionUID = -7056206011721504857L;

    private String statusCode;
    private String message;
    private List<SelectGood> selectList;
    /**
     * Null until set. Because the value is a SelectPlans, a caller can take it from getPlanInfo
     * and pass it on as a Parcelable.
     */
    private SelectPlans planInfo;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<SelectGood> getSelectList() {
        return selectList;
    }

    public void setSelectList(List<SelectGood> selectList) {
        this.selectList = selectList;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public SelectPlans getPlanInfo() {
        return planInfo;
    }

    public void setPlanInfo(SelectPlans planInfo) {
        this.planInfo = planInfo;
    }
}
