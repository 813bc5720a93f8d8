/*
 * Result set for one measurement, with one nullable value-and-unit slot per measured item; callers
 * must null-check each slot before reading it, since any of them may be absent.
 */
package com.example.yiyaoguan111.bluetooth.bean

data class SanNuoBleResult(
        val UA: SanNuoBelValue?,  // 尿酸
        val GLU: SanNuoBelValue?, // 血糖
        val CHOL: SanNuoBelValue?,  // 总胆固醇
        val HDLC: SanNuoBelValue?,
        val LDLC: SanNuoBelValue?,
        val LDLCHDLC: SanNuoBelValue?,
        val NONHDLC: SanNuoBelValue?,
        val TCHDLC: SanNuoBelValue?,
        val TG: SanNuoBelValue?,
        val BloodMeasureHigh: SanNuoBelValue?,
        val BloodMeasureLow: SanNuoBelValue?,
        val P: SanNuoBelValue?,
        val HGB: SanNuoBelValue?
)
