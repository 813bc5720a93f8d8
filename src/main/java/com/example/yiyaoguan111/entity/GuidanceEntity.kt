/*
 * Holds eight nullable string fields and makes them Parcelable: writeToParcel writes each one as a
 * string, the nested Creator reads them back, and CREATOR exposes that Creator.
 */
package com.example.yiyaoguan111.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * @功能描述: 药店导航 信息
 */
data class GuidanceEntity(
    var address: String?,
    var id: String?,
    var location_address: String?,
    var longitude: String?,
    var latitude: String?,
    var storeid: String?,
    var receiver: String?,
    var mobile: String?
) :
    Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The write order must match the read order in createFromParcel, or fields are silently
        // swapped.
        dest.run {
            writeString(address)
            writeString(id)
            writeString(location_address)
            writeString(longitude)
            writeString(latitude)
            writeString(storeid)
            writeString(receiver)
            writeString(mobile)
        }
    }

    class Creator : Parcelable.Creator<GuidanceEntity> {
        override fun createFromParcel(parcel: Parcel): GuidanceEntity {
            // Strings are read in write order, so each one fills its matching constructor
            // parameter.
            return GuidanceEntity(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<GuidanceEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a static Java field, which is where Parcel looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<GuidanceEntity> = Creator()
    }

}
