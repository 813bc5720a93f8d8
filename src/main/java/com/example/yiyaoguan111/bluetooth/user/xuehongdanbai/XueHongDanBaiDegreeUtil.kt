/*
 * Maps a degree code string to an icon, a background drawable and a text colour. Only "0", "-1"
 * and "1" are recognised, and any other value, including null, takes the fallback branch.
 */
package com.example.yiyaoguan111.bluetooth.user.xuehongdanbai

import android.graphics.Color

import com.example.yiyaoguan111.R

class XueHongDanBaiDegreeUtil {
    companion object {
        @JvmStatic
        fun getDegreeResId(degree: String?): Int {
            // A null degree matches no string case and gets ic_error_result.
            return when (degree) {
                "0" -> R.drawable.ic_normal_result
                "-1" -> R.drawable.ic_low_result
                "1" -> R.drawable.ic_hight_three
                else -> R.drawable.ic_error_result
            }
        }

        @JvmStatic
        fun getImageBakId(degree: String?): Int {
            // "1" and "-1" share the orange background, while "0", unknown codes and null all get
            // the blue one.
            return when (degree) {
                "1" -> R.drawable.ic_blood_sugar_orange_bak
                "-1" -> R.drawable.ic_blood_sugar_orange_bak
                else -> R.drawable.ic_blood_pressure_blue_bak
            }
        }

        @JvmStatic
        fun getDegreeTextColor(degree: String?): Int {
            // "-1" and "1" share one colour. Each call parses a constant colour string again.
            return when (degree) {
                "0" -> Color.parseColor("#FF22AFB9")
                "-1" -> Color.parseColor("#FFFF7525")
                "1" -> Color.parseColor("#FFFF7525")
                else -> Color.parseColor("#FF999999")
            }
        }
    }


}
