/*
 * One record with its result text, image url and type, plus two flags used by the list UI.
 */
package com.example.yiyaoguan111.bluetooth.user.yandi

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so it can be passed as an intent extra; only isEditMode and isChecked can change
 * after construction.
 */
@Parcelize
data class YanDiEntity(
    val createDt: String,
    val id: String,
    val patientid: String,
    val recordId: String,
    val result: String,
    val type: String,
    val url: String,
    var isEditMode: Boolean,
    var isChecked: Boolean
) : Parcelable
