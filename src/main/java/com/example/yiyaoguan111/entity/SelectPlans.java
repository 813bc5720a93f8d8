/*
 * Carries one SelectGood together with its list of PlanInfo entries, and can travel both as a
 * Parcelable and through Java serialization. The Parcel constructor reads the same fields that
 * writeToParcel writes, in the same order. CREATOR is how Android rebuilds instances from a
 * Parcel.
 */
package com.example.yiyaoguan111.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

public class SelectPlans implements Parcelable, Serializable {

    private static final long serialVersionUID = 1L;

    private SelectGood goodsInfo;
    private List<PlanInfo> planList;

    public SelectGood getGoodsInfo() {
        return goodsInfo;
    }

    public void setGoodsInfo(SelectGood goodsInfo) {
        this.goodsInfo = goodsInfo;
    }

    public List<PlanInfo> getPlanList() {
        return planList;
    }

    public void setPlanList(List<PlanInfo> planList) {
        this.planList = planList;
    }


    /**
     * Reads goodsInfo before planList to mirror writeToParcel. Reordering either side shifts the
     * stream and corrupts both fields. A list written as null comes back as null.
     */
    protected SelectPlans(Parcel in) {
        goodsInfo = in.readParcelable(SelectGood.class.getClassLoader());
        planList = in.createTypedArrayList(PlanInfo.CREATOR);
    }

    public static final Creator<SelectPlans> CREATOR = new Creator<SelectPlans>() {
        @Override
        public SelectPlans createFromParcel(Parcel in) {
            return new SelectPlans(in);
        }

        @Override
        public SelectPlans[] newArray(int size) {
            return new SelectPlans[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because neither field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(goodsInfo, flags);
        dest.writeTypedList(planList);
    }
}
