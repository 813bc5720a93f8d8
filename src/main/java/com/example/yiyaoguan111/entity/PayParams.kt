/*
 * Immutable payment parameters, all strings except the isSubmitTime flag, including signing
 * fields, a prepay ID and success and failure URLs.
 */
package com.example.yiyaoguan111.entity

data class PayParams(
    val partnerid: String,
    val timestamp: String,
    val packages: String,
    val noncestr: String,
    val sign: String,
    val appid: String,
    val prepayid: String,
    val destUrl: String,
    val failUrl: String,
    val isSubmitTime: Boolean
)
