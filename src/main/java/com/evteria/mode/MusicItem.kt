/*
 * One track, parcelable so it can be passed between Android components.
 */
package com.evteria.mode

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class MusicItem(
    @SerializedName(alternate = ["mainImageUrl"], value = "coverUrl")
    val coverUrl: String,
    @SerializedName(alternate = ["fileUrl"], value = "audioUrl")
    val audioUrl: String,
    val title: String,
    val subTitle: String,
    val categoryNo: String
) : Parcelable
