/*
 * Carries five non-null string identifiers and labels, fixed at construction since all are val.
 */
package com.example.yiyaoguan111.entity

data class NotifyDocRequest(
    val aviRecordId: String,
    val aviSource: String,
    val aviType: String,
    val consultId: String,
    val docAccId: String
)
