/*
 * Event reporting a payment result, with optional success and failure URLs.
 */
package com.example.yiyaoguan111.event

data class GuidancePayEvent(val isPayOk: Boolean, val destUrl: String?, val failUrl: String?)
