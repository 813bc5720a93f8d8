/*
 * Maps a measurement's degree string to the icon, header background and text color that the views
 * use. A null or unlisted degree falls to each when's else branch.
 */
package com.example.yiyaoguan111.bluetooth.user.xueniao

import android.graphics.Color
import com.example.yiyaoguan111.R

class XueNiaoDegreeUtil{

    companion object{
        @JvmStatic
        fun getDegreeResId(degree: String?): Int {
            // Unlisted values, null included, get the same icon as "1".
            return when (degree) {
                "-1" -> { R.drawable.ic_low_result }
                "0" -> { R.drawable.ic_normal_result }
                "1" ->{ R.drawable.ic_hight_three }
                "100" ->{ R.drawable.ic_error_result }
                else -> R.drawable.ic_hight_three
            }
        }

        @JvmStatic
        fun getImageBakId(degree: String?): Int {
            // Only "0" and "100" get the blue background; every other value, null included, gets
            // the orange one.
            return  when (degree) {
                "0",
                "100"
                    -> R.drawable.ic_blood_pressure_blue_bak
                else -> R.drawable.ic_blood_sugar_orange_bak
            }
        }

        @JvmStatic
        fun getDegreeTextColor(degree: String?): Int {
            // "-1", "1" and any other value share one color.
            return when(degree){
                "-1" -> Color.parseColor("#FFFF7525")
                "0" -> Color.parseColor("#FF22AFB9")
                "1" -> {Color.parseColor("#FFFF7525")}
                "100" -> {Color.parseColor("#FF999999")}
                else -> Color.parseColor("#FFFF7525")
            }
        }
    }

}
