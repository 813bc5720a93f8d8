/*
 * Holds one coupon's data as plain values, with nested UseScope and SkipUseRule objects;
 * minUsignAmount is the only number, and every other scalar field is a String.
 */
package com.example.yiyaoguan111.healthone.model

/**
 * RECEIVE_FLAG is the only var, so it can be changed in place; data-class equals and hashCode
 * include it, so changing it alters the equality of an instance already stored in a hash set or
 * map.
 */
data class HealthOneCoupon(val amount: String,
                           val availableFrom: String,
                           val availableTo: String,
                           val channel: String,
                           val couponTypeId: String,
                           val disPriceDesc: String,
                           val minUsignAmount: Float,
                           val name: String,
                           val prodScope: String,
                           var RECEIVE_FLAG: String,
                           val receiveMsg: String,
                           val receivedCount: String,
                           val specialOrder: String,
                           val storeScope: String,
                           val useDateType: String,
                           val useValidDay: String,
                           val useScope: UseScope,
                           val SKIP_USE_RULE: SkipUseRule,
                           val channelValue: String)
