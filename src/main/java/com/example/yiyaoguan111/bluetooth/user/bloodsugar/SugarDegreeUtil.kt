package com.example.yiyaoguan111.bluetooth.user.bloodsugar

import android.graphics.Color
import com.example.yiyaoguan111.R

/**
 * Icon, head background and text colour of a blood sugar degree: "-1" low, "0" normal, "1" high,
 * "100" a failed reading. Null or an unknown degree (a record without a verdict) looks normal.
 */
class SugarDegreeUtil {

    companion object {
        @JvmStatic
        fun getDegreeResId(degree: String?): Int {
            return when (degree) {
                "-1" -> R.drawable.ic_low_result
                "1" -> R.drawable.ic_hight_three
                "100" -> R.drawable.ic_error_result
                else -> R.drawable.ic_normal_result
            }
        }

        @JvmStatic
        fun getImageBakId(degree: String?): Int {
            return when (degree) {
                "-1", "1" -> R.drawable.ic_blood_sugar_orange_bak
                else -> R.drawable.ic_blood_pressure_blue_bak
            }
        }

        @JvmStatic
        fun getDegreeTextColor(degree: String?): Int {
            return when (degree) {
                "-1", "1" -> Color.parseColor("#FFFF7525")
                "100" -> Color.parseColor("#FF999999")
                else -> Color.parseColor("#FF22AFB9")
            }
        }
    }
}
