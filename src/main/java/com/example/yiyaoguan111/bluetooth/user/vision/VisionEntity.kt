/*
 * Parcelable vision record: seven string fields plus two mutable flags, isEditMode and isChecked,
 * that can change after construction.
 */
package com.example.yiyaoguan111.bluetooth.user.vision

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VisionEntity(val createDt: String, val id: String, val patientid: String, val recordId: String, val result: String,
                   val type: String, val url: String, var isEditMode: Boolean, var isChecked: Boolean
) : Parcelable
