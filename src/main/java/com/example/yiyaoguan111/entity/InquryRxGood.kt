/*
 * Carries one drug item of a consultation template, shown as a row in a multi-type list and passed
 * between Android components in a Parcel. writeToParcel and createFromParcel must keep the same
 * seven-field order.
 */
package com.example.yiyaoguan111.entity

import android.os.Parcel
import android.os.Parcelable
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.TypeFactory
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.Visitable

/**
 * 问诊模板咨询药品
 * */
data class InquryRxGood(
    val rxFlag: String,
    val goodImg: String?,
    val goodName: String,
    val goodSpec: String,
    val goodId: String,
    val goodsNo: String,
    val quantity: String
):Visitable(), Parcelable{
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Fields are written in constructor order, and createFromParcel reads them back in that
        // order, so change both together.
        parcel.writeString(rxFlag)
        parcel.writeString(goodImg)
        parcel.writeString(goodName)
        parcel.writeString(goodSpec)
        parcel.writeString(goodId)
        parcel.writeString(goodsNo)
        parcel.writeString(quantity)
    }

    /**
     * Lets the factory pick the view type for this class, or returns -1 when no factory is given.
     */
    override fun type(typeFactory: TypeFactory?)=typeFactory?.type(this) ?: -1


    companion object CREATOR : Parcelable.Creator<InquryRxGood> {
        override fun createFromParcel(parcel: Parcel): InquryRxGood {
            // Only goodImg may come back null, and a null in any other slot throws at the !!.
            return InquryRxGood(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<InquryRxGood?> {
            return arrayOfNulls(size)
        }
    }

}
