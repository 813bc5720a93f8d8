/*
 * Holds one measurement record: its Z and T values, text fields and an image url, plus two mutable
 * list-editing flags. It is Parcelable, so a whole record can travel in an Intent extra; the
 * parcel constructor and writeToParcel must stay in step.
 */
package com.example.yiyaoguan111.bluetooth.user.gumidu

import android.os.Parcel
import android.os.Parcelable

data class GumiduEntity(
    val age: String,
    val createDt: String,
    val id: String,
    val patientid: String,
    val recordId: String,
    val sos: String,
    val tValue: Float,
    val url: String,
    val zValue: Float,
    var isEditMode: Boolean,
    var isChecked: Boolean
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them, so adding or reordering a field
     * on one side shifts every later field. A null string read here throws through the !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readFloat(),
        parcel.readString()!!,
        parcel.readFloat(),
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(age)
        parcel.writeString(createDt)
        parcel.writeString(id)
        parcel.writeString(patientid)
        parcel.writeString(recordId)
        parcel.writeString(sos)
        parcel.writeFloat(tValue)
        parcel.writeString(url)
        parcel.writeFloat(zValue)
        // Booleans go in as 1 or 0 ints and come back as true for any nonzero value.
        parcel.writeInt(if (isEditMode) 1 else 0)
        parcel.writeInt(if (isChecked) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Parcelable framework can find it when it rebuilds the entity, as
     * getParcelableExtra does in the detail screen.
     */
    companion object CREATOR : Parcelable.Creator<GumiduEntity> {
        override fun createFromParcel(parcel: Parcel): GumiduEntity {
            return GumiduEntity(parcel)
        }

        override fun newArray(size: Int): Array<GumiduEntity?> {
            return arrayOfNulls(size)
        }
    }
}
