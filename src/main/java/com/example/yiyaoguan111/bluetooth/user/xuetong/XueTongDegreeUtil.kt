/*
 * Maps a ketone record's degree string to an icon, a header background and a text colour. Each
 * function handles "0" and "100" as specific cases and treats every other value, null included, as
 * the fallback.
 */
package com.example.yiyaoguan111.bluetooth.user.xuetong

import android.graphics.Color
import com.example.yiyaoguan111.R

class XueTongDegreeUtil {
    companion object {
        @JvmStatic
        fun getDegreeResId(degree: String?): Int {
            // For example "5" or null both give ic_hight_three.
            return when (degree) {
                "0" -> R.drawable.ic_normal_result
                "100" -> R.drawable.ic_error_result
                else -> R.drawable.ic_hight_three
            }
        }

        @JvmStatic
        fun getImageBakId(degree: String?): Int {
            return when (degree) {
                "0", "100" -> R.drawable.ic_blood_pressure_blue_bak
                else -> R.drawable.ic_blood_sugar_orange_bak
            }
        }

        @JvmStatic
        fun getDegreeTextColor(degree: String?): Int {
            // The colours are ARGB hex strings, so the leading FF makes each one fully opaque.
            return when (degree) {
                "0" -> Color.parseColor("#FF22AFB9")
                "100" -> Color.parseColor("#FF999999")
                else -> Color.parseColor("#FFFF7525")
            }
        }
    }

}
