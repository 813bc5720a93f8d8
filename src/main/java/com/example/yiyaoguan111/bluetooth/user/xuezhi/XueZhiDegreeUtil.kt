/*
 * Picks the header background: degree "0" or "100" selects the blue drawable, and any other value,
 * including null, selects the orange one.
 */
package com.example.yiyaoguan111.bluetooth.user.xuezhi

import com.example.yiyaoguan111.R

class XueZhiDegreeUtil {
    companion object {
        @JvmStatic
        fun getImageBakId(degree: String?): Int {
            return if (degree == "0" || degree == "100") {
                R.drawable.ic_blood_pressure_blue_bak
            } else {
                R.drawable.ic_blood_sugar_orange_bak
            }
        }
    }
}
