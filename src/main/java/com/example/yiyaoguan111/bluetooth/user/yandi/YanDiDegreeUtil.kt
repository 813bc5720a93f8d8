/*
 * Maps a YanDiEntity's type to a result icon, a background drawable and a text colour with one
 * rule. Type "0" takes the first choice, and any other type takes the second.
 */
package com.example.yiyaoguan111.bluetooth.user.yandi

import android.graphics.Color
import com.example.yiyaoguan111.R

class YanDiDegreeUtil {

    companion object {
        @JvmStatic
        fun getDegreeResId(gumiduEntity: YanDiEntity?): Int {
            return if (gumiduEntity?.type == "0") R.drawable.ic_normal_result else R.drawable.ic_high_one
        }

        @JvmStatic
        fun getImageBakId(gumiduEntity: YanDiEntity?): Int {
            return if (gumiduEntity?.type == "0") R.drawable.ic_blood_pressure_blue_bak else R.drawable.ic_blood_sugar_orange_bak
        }

        @JvmStatic
        fun getDegreeTextColor(gumiduEntity: YanDiEntity?): Int {
            // As in the other two functions, a null entity falls through to the non-"0" choice.
            return if (gumiduEntity == null) Color.parseColor("#FFF59E0A") else if (gumiduEntity.type == "0") Color.parseColor("#FF22AFB9") else Color.parseColor("#FFF59E0A")
        }
    }

}
