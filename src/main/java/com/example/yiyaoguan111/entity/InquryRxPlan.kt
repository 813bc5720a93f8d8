/*
 * Carries one prescription plan to append during a consultation, used as a multi-type list row and
 * passed in a Parcel. Its six strings are written and read back in constructor order.
 */
package com.example.yiyaoguan111.entity

import android.os.Parcel
import android.os.Parcelable
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.TypeFactory
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.Visitable

/**
 * 问诊获取追加处方计划
 * */
data class InquryRxPlan(
    val rxFlag: String,
    val goodImg: String?,
    val goodName: String,
    val goodSpec: String,
    val planNo: String,
    val planNum: String
):Visitable(),Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The order must match createFromParcel: rxFlag, goodImg, goodName, goodSpec, planNo,
        // planNum.
        parcel.writeString(rxFlag)
        parcel.writeString(goodImg)
        parcel.writeString(goodName)
        parcel.writeString(goodSpec)
        parcel.writeString(planNo)
        parcel.writeString(planNum)
    }
    /**
     * Returns the factory's view type for this class, or -1 if the factory is null.
     */
    override fun type(typeFactory: TypeFactory?)=typeFactory?.type(this) ?: -1
    companion object CREATOR : Parcelable.Creator<InquryRxPlan> {
        override fun createFromParcel(parcel: Parcel): InquryRxPlan {
            // Reading uses !! on every field but goodImg, so a null in those slots throws
            // NullPointerException.
            return InquryRxPlan(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<InquryRxPlan?> {
            return arrayOfNulls(size)
        }
    }
}
