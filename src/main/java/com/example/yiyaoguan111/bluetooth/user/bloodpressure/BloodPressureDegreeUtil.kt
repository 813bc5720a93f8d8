/*
 * Maps a blood pressure degree code string to the icon, header background and text color used to
 * show a result. All three functions switch on the same string codes, and null or any unlisted
 * code falls back to the normal styling. @JvmStatic lets Java call them as static methods.
 */
package com.example.yiyaoguan111.bluetooth.user.bloodpressure

import android.graphics.Color

import com.example.yiyaoguan111.R

class BloodPressureDegreeUtil {

    companion object {

        // 获取正常程度标签顶部的图标
        @JvmStatic
        fun getDegreeResId(degree: String?): Int {
            return when (degree) {
                "0", "1" -> R.drawable.ic_normal_result
                "-2" -> R.drawable.ic_low_result
                "2" -> R.drawable.ic_high_one
                "3" -> R.drawable.ic_high_two
                "4" -> R.drawable.ic_hight_three
                "5" -> R.drawable.ic_high_four
                "100" -> R.drawable.ic_error_result
                else -> R.drawable.ic_normal_result
            }
        }

        /**
         * There are only two backgrounds: "0", "1" and "100" get blue, and every other value,
         * including "-2" and null, gets orange.
         */
        @JvmStatic
        fun getImageBakId(degree: String?): Int {
            return when (degree) {
                "0", "1", "100" -> R.drawable.ic_blood_pressure_blue_bak
                else -> R.drawable.ic_blood_sugar_orange_bak
            }
        }

        @JvmStatic
        fun getDegreeTextColor(degree: String?): Int {
            // The color is parsed from a hex string on every call; for example "3" yields
            // 0xFFFF8B00 and "100" a grey.
            return when (degree) {
                "0", "1"-> Color.parseColor("#FF22AFB9")
                "-2" -> Color.parseColor("#FFFF7525")
                "2" -> Color.parseColor("#FFF59E0A")
                "3" -> Color.parseColor("#FFFF8B00")
                "4" -> Color.parseColor("#FFFF6C17")
                "5" -> Color.parseColor("#FFFF5D00")
                "100" -> Color.parseColor("#FF999999")
                else -> Color.parseColor("#FF22AFB9")
            }
        }

    }

}
