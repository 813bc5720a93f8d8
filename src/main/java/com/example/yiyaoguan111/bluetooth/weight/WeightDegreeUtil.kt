/*
 * Maps a BMI trend code ("-1" down, "1" up, "0" flat) to the icon, text colour and label shown for
 * a weight record. @JvmStatic lets Java callers use these as plain static methods on
 * WeightDegreeUtil.
 */
package com.example.yiyaoguan111.bluetooth.weight

import android.graphics.Color
import com.example.yiyaoguan111.R

class WeightDegreeUtil {


    companion object{
        /**
         * Anything other than "-1" or "1", including "0" and null, gets the normal icon.
         */
        @JvmStatic
        fun getDegreeResId(trend: String?): Int {
            when (trend) {
                "-1" -> {
                    return R.drawable.ic_weight_low
                }
                "1" -> {
                    return R.drawable.ic_weight_high
                }
                else -> {
                    return R.drawable.ic_weight_normal
                }
            }
        }

        /**
         * Uses the same three-way split as the icon, so "0", null and unknown codes share the
         * default colour.
         */
        @JvmStatic
        fun getDegreeTextColor(trend: String?): Int {
            when (trend) {
                "-1" -> {
                    return Color.parseColor("#FF22AFB9")
                }
                "1" -> {
                    return Color.parseColor("#FFFF3325")
                }
                else -> {
                    return Color.parseColor("#FF333333")
                }
            }
        }

        /**
         * Unlike the icon and colour, the label gives "0" its own text and shows "-" for null or
         * unknown codes, so an unknown trend appears with the normal icon and a dash.
         */
        @JvmStatic
        fun getDegreeText(trend: String?): String {
            return when (trend) {
                "-1" -> {
                    "BMI下降"
                }
                "1" -> {
                    "BMI上升"
                }
                "0" -> {
                    "BMI持平"
                }
                else -> {
                    "-"
                }

            }
        }
    }
}
