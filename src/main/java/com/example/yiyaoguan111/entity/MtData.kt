/*
 * Pairs a code and message with RideLocationData that may be null when absent.
 */
package com.example.yiyaoguan111.entity

data class MtData(val code: String, val message: String, val data: RideLocationData?)
