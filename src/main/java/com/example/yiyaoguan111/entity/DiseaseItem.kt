/*
 * Holds one disease entry (name, number, tag id and name, plus checked and new-tag flags) that
 * Gson fills from JSON. It gets a view type by passing itself to a TypeFactory, and can be passed
 * between Android components as a Parcelable.
 */
package com.example.yiyaoguan111.entity

import android.os.Parcel
import android.os.Parcelable
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.TypeFactory
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.Visitable
import com.google.gson.annotations.SerializedName

data class DiseaseItem(
    @SerializedName(value = "icdName", alternate = arrayOf("disease")) val icdName: String,
    val icdNo: String,
    val tagId: String, val tagName: String, var isChecked: Boolean, var isNewTag: Boolean
) : Visitable(), Parcelable {
    /**
     * Reads values back in exactly the order writeToParcel writes them: four strings, then two
     * ints. Changing either order shifts values into the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )


    override fun type(typeFactory: TypeFactory): Int {
        return typeFactory.type(this)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(icdName)
        dest.writeString(icdNo)
        dest.writeString(tagId)
        dest.writeString(tagName)
        // Booleans travel as 1 or 0, and reading treats any non-zero int as true.
        dest.writeInt(if (isChecked) 1 else 0)
        dest.writeInt(if (isNewTag) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DiseaseItem> {
            override fun createFromParcel(parcel: Parcel): DiseaseItem {
                return DiseaseItem(parcel)
            }

            override fun newArray(size: Int): Array<DiseaseItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
