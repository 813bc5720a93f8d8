/*
 * Holds one plan as parsed by Gson: its prices, lock state, flags and a list of PlanDetail
 * entries. It also lets a multi-type list adapter pick a row type for it through
 * type(TypeFactory). Every scalar is kept as the raw String from the payload, so callers do any
 * numeric or boolean parsing themselves.
 */
package com.example.yiyaoguan111.entity;

import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.TypeFactory;
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.Visitable;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ValetPlan extends Visitable {

    private String antFlag;
    private String explain;
    private String isLock;
    private String name;
    /**
     * Gson fills this from either "oldPlanPrice" or "oldPrice", and when writing JSON it always
     * uses "oldPlanPrice". The same alternate-name rule applies to planId and planPrice below, so
     * payloads using either naming scheme map onto one object.
     */
    @SerializedName(value = "oldPlanPrice",alternate = "oldPrice")
    private String oldPlanPrice;
    @SerializedName(value = "planId",alternate = "id")
    private String planId;
    private String planNo;
    private String planNoCommon;
    @SerializedName(value = "planPrice",alternate = "price")
    private String planPrice;
    private String quantity;
    private String rxFlag;
    /**
     * Gson leaves this null when the payload has no detailList key, so check for null before
     * iterating.
     */
    private List<PlanDetail> detailList;

    public String getAntFlag() {
        return antFlag;
    }

    public void setAntFlag(String antFlag) {
        this.antFlag = antFlag;
    }

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public String getIsLock() {
        return isLock;
    }

    public void setIsLock(String isLock) {
        this.isLock = isLock;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOldPlanPrice() {
        return oldPlanPrice;
    }

    public void setOldPlanPrice(String oldPlanPrice) {
        this.oldPlanPrice = oldPlanPrice;
    }

    public String getPlanId() {
        return planId;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public String getPlanNo() {
        return planNo;
    }

    public void setPlanNo(String planNo) {
        this.planNo = planNo;
    }

    public String getPlanNoCommon() {
        return planNoCommon;
    }

    public void setPlanNoCommon(String planNoCommon) {
        this.planNoCommon = planNoCommon;
    }

    public String getPlanPrice() {
        return planPrice;
    }

    public void setPlanPrice(String planPrice) {
        this.planPrice = planPrice;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getRxFlag() {
        return rxFlag;
    }

    public void setRxFlag(String rxFlag) {
        this.rxFlag = rxFlag;
    }

    public List<PlanDetail> getDetailList() {
        return detailList;
    }

    public void setDetailList(List<PlanDetail> detailList) {
        this.detailList = detailList;
    }

    /**
     * Passes this back to the factory, so the factory and not the entity decides the view-type
     * number the adapter uses. The call resolves against the static type ValetPlan.
     */
    @Override
    public int type(TypeFactory typeFactory) {
        return typeFactory.type(this);
    }
}
