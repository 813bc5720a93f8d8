/*
 * Picks the result icon, background drawable and text color for one measurement from its Z and T
 * values. All three methods use one rule: the result is normal when both values are at least -1,
 * and a null entity counts as not normal.
 */
package com.example.yiyaoguan111.bluetooth.user.gumidu

import android.graphics.Color
import com.example.yiyaoguan111.R

class GumiduDegreeUtil {

    companion object {

        /**
         * 结果图标：Z 值与 T 值都不低于 -1 时为正常，否则为偏高
         */
        @JvmStatic
        fun getDegreeResId(gumiduEntity: GumiduEntity?): Int {
            // The bound is inclusive. With z = -1.0 and t = -1.0 the result is normal. With z =
            // -1.01 it falls through whatever T is, and so does a null entity.
            if (gumiduEntity != null && gumiduEntity.zValue >= -1f && gumiduEntity.tValue >= -1f) {
                return R.drawable.ic_normal_result
            }
            return R.drawable.ic_high_one
        }

        /**
         * 结果背景：正常为蓝色，否则为橙色
         */
        @JvmStatic
        fun getImageBakId(gumiduEntity: GumiduEntity?): Int {
            if (gumiduEntity != null && gumiduEntity.zValue >= -1f && gumiduEntity.tValue >= -1f) {
                return R.drawable.ic_blood_pressure_blue_bak
            }
            return R.drawable.ic_blood_sugar_orange_bak
        }

        /**
         * 结果文字颜色：正常为青色，否则为橙色
         */
        @JvmStatic
        fun getDegreeTextColor(gumiduEntity: GumiduEntity?): Int {
            // A null entity gets the same orange as an out-of-range result, so callers need not
            // check for null first.
            if (gumiduEntity == null) {
                return Color.parseColor("#FFF59E0A")
            }
            if (gumiduEntity.zValue >= -1f && gumiduEntity.tValue >= -1f) {
                return Color.parseColor("#FF22AFB9")
            }
            return Color.parseColor("#FFF59E0A")
        }
    }

}
