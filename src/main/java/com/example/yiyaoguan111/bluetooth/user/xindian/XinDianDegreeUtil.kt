/*
 * Maps a degree string to a result icon, a header background and a text colour. "0" and "100" each
 * get their own icon and colour, and every other value, null included, falls to a third.
 */
package com.example.yiyaoguan111.bluetooth.user.xindian

import android.graphics.Color
import com.example.yiyaoguan111.R

class XinDianDegreeUtil {
    companion object {
        @JvmStatic
        fun getDegreeResId(degree: String?): Int {
            return if(degree == "0") {
                R.drawable.ic_normal_result
            } else if(degree == "100") {
                R.drawable.ic_error_result
            } else R.drawable.ic_hight_three
        }

        @JvmStatic
        fun getImageBakId(degree: String?): Int {
            // There are only two backgrounds: "0" and "100" share one, so "1" or null gets the
            // other.
            return if(degree == "0" || degree == "100") {
                R.drawable.ic_blood_pressure_blue_bak
            } else R.drawable.ic_blood_sugar_orange_bak
        }

        @JvmStatic
        fun getDegreeTextColor(degree: String?): Int {
            return if(degree == "0") {
                // Each call parses the ARGB hex string again rather than reusing a constant.
                Color.parseColor("#FF22AFB9")
            } else if(degree == "100") {
                Color.parseColor("#FF999999")
            } else Color.parseColor("#FFFF7525")
        }
    }
}
