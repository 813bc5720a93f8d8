/*
 * Gathers what a cart submission needs into one object: the hasRx and submitO2o flags, the
 * InquryRxGood and InquryRxPlan lists, and a prescription number, all set in the constructor.
 */
package com.example.yiyaoguan111.event;

import com.example.yiyaoguan111.entity.InquryRxGood;
import com.example.yiyaoguan111.entity.InquryRxPlan;

import java.util.List;

public class CartSubmitEvent {
    private boolean hasRx;
    private boolean submitO2o;
    private List<InquryRxGood> inquryRxGoods;
    private List<InquryRxPlan> inquryRxPlans;
    private String prescriptionNo;

    /**
     * The two lists are stored by reference, not copied, so later changes made by the sender show
     * through the getters. The lists have no setters, while the flags and prescriptionNo can be
     * replaced.
     */
    public CartSubmitEvent(boolean hasRx, boolean submitO2o, List<InquryRxGood> inquryRxGoods, List<InquryRxPlan> inquryRxPlans, String prescriptionNo) {
        this.hasRx = hasRx;
        this.submitO2o = submitO2o;
        this.inquryRxGoods = inquryRxGoods;
        this.inquryRxPlans = inquryRxPlans;
        this.prescriptionNo = prescriptionNo;
    }

    public List<InquryRxPlan> getInquryRxPlans() {
        return inquryRxPlans;
    }

    public String getPrescriptionNo() {
        return prescriptionNo;
    }

    public void setPrescriptionNo(String prescriptionNo) {
        this.prescriptionNo = prescriptionNo;
    }

    public boolean isHasRx() {
        return hasRx;
    }

    public List<InquryRxGood> getInquryRxGoods() {
        return inquryRxGoods;
    }

    public void setHasRx(boolean hasRx) {
        this.hasRx = hasRx;
    }

    public boolean isSubmitO2o() {
        return submitO2o;
    }

    public void setSubmitO2o(boolean submitO2o) {
        this.submitO2o = submitO2o;
    }
}
