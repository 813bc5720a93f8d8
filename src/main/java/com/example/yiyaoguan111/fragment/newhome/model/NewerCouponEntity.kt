/*
 * Pairs a total amount string with a mutable list of coupons.
 */
package com.example.yiyaoguan111.fragment.newhome.model

import com.example.yiyaoguan111.healthone.model.HealthOneCoupon

data class NewerCouponEntity(
    val totalAmount: String,
    val couponList: MutableList<HealthOneCoupon>
)
