/*
 * Holds a family health-record response: a message, a status code and a list of Recorder entries.
 * Each Recorder can appear in a multi-type list adapter, which gets its view type from a
 * TypeFactory. Each Recorder can also travel between Android components as a Parcelable.
 * writeToParcel and the private Parcel constructor must handle fields in exactly the same order,
 * because a Parcel is read back strictly in sequence, and CREATOR connects them.
 */
package com.example.yiyaoguan111.entity

import android.os.Parcel
import android.os.Parcelable
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.TypeFactory
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.Visitable

data class UserFamilyRecordEntity(
    val message: String,
    val statusCode: String,
    val recordList: List<Recorder>) {
    /**
     * One family member's record; isSelected and isMarry are mutable, so they can change after the
     * record is built.
     */
    data class Recorder(
        val allergy: String?,
        val birthday: String,
        val familyList: ArrayList<DiseaseItem>,
        val guardianIdCard: String,
        val guardianIdCardMask: String,
        val guardianName: String,
        val historyList: ArrayList<DiseaseItem>,
        val idCard: String,
        val idCardMask: String,
        val isVerify: String,
        val liverFunction: String,
        val mobile: String,
        val name: String,
        val recordId: String,
        val relation: String,
        val renalFunction: String,
        val salfStatus: String,
        var isSelected: Boolean,
        var isMarry: String?,
        val sex: String
    ): Visitable(),Parcelable {

        // Lists are stored as a size followed by each item's own parcel data
        private constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()!!,
            kotlin.run {
                // Example: a familyList of 2 items was written as the int 2 followed by two item
                // blocks, so this loop runs for i = 0 and 1.
                val size = parcel.readInt()
                val list = ArrayList<DiseaseItem>(size)
                for (i in 0 until size) {
                    // Each DiseaseItem reads only its own fields, which moves the parcel position
                    // on to the next item or the next field.
                    list.add(DiseaseItem.CREATOR.createFromParcel(parcel))
                }
                list
            },
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            kotlin.run {
                // Rebuilds historyList the same way, and it must come after guardianName to match
                // the write order.
                val size = parcel.readInt()
                val list = ArrayList<DiseaseItem>(size)
                for (i in 0 until size) {
                    list.add(DiseaseItem.CREATOR.createFromParcel(parcel))
                }
                list
            },
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString()!!
        )

        /**
         * Passes itself so that the factory's Recorder-specific overload decides the adapter view
         * type.
         */
        override fun type(typeFactory: TypeFactory): Int {
            return typeFactory.type(this)
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(allergy)
            dest.writeString(birthday)
            // The count goes first so the reader knows how many item blocks to read.
            dest.writeInt(familyList.size)
            for (item in familyList) {
                item.writeToParcel(dest, flags)
            }
            dest.writeString(guardianIdCard)
            dest.writeString(guardianIdCardMask)
            dest.writeString(guardianName)
            dest.writeInt(historyList.size)
            for (item in historyList) {
                item.writeToParcel(dest, flags)
            }
            dest.writeString(idCard)
            dest.writeString(idCardMask)
            dest.writeString(isVerify)
            dest.writeString(liverFunction)
            dest.writeString(mobile)
            dest.writeString(name)
            dest.writeString(recordId)
            dest.writeString(relation)
            dest.writeString(renalFunction)
            dest.writeString(salfStatus)
            // A Parcel has no boolean write here, so the flag is stored as 1 or 0; the reader
            // treats any non-zero value as true.
            dest.writeInt(if (isSelected) 1 else 0)
            // Only allergy and isMarry may be written as null; any other field read back as null
            // would throw on its !! in the constructor.
            dest.writeString(isMarry)
            dest.writeString(sex)
        }

        /**
         * Returns 0 because the record holds no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Recorder> {
            override fun createFromParcel(parcel: Parcel): Recorder {
                return Recorder(parcel)
            }

            /**
             * Returns an empty array of the requested size for the Parcelable framework to fill.
             */
            override fun newArray(size: Int): Array<Recorder?> {
                return arrayOfNulls(size)
            }
        }


    }



}
