/*
 * Maps a degree string to a result icon, a header background and a text colour. All checks are
 * string equality, so null and unknown values fall to the last branch.
 */
package com.example.yiyaoguan111.bluetooth.user.xueyang

import android.graphics.Color
import com.example.yiyaoguan111.R

class XueYangDegreeUtil {
    companion object {
        /**
         * "-1", "100" and "0" each have their own drawable. Any other value, including null, gives
         * ic_hight_three.
         */
        @JvmStatic
        fun getDegreeResId(degree: String?) = when (degree) {
            "-1" -> R.drawable.ic_low_result
            "100" -> R.drawable.ic_error_result
            "0" -> R.drawable.ic_normal_result
            else -> R.drawable.ic_hight_three
        }

        @JvmStatic
        fun getImageBakId(degree: String?) =
            if (degree == "0" || degree == "100") R.drawable.ic_blood_pressure_blue_bak else R.drawable.ic_blood_sugar_orange_bak

        /**
         * "0" and "100" each get a fixed colour, and every other value gets the third colour.
         */
        @JvmStatic
        fun getDegreeTextColor(degree: String?) =
            if (degree == "0") Color.parseColor("#FF22AFB9") else if (degree == "100") Color.parseColor("#FF999999") else Color.parseColor("#FFFF7525")
    }
}
