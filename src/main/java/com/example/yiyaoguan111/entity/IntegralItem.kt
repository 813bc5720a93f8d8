/*
 * Wraps one non-null integer value in the field PROBATION3_INTEGRAL.
 */
package com.example.yiyaoguan111.entity

data class IntegralItem(
    val PROBATION3_INTEGRAL: Int
)
