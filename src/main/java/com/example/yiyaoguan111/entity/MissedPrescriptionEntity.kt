/*
 * Groups three integer fields with a MissPrescriptionData prescription, all fixed at construction.
 */
package com.example.yiyaoguan111.entity

data class MissedPrescriptionEntity(
    val hasMissedPrescription: Int,
    val inquiryId: Int,
    val isO2O: Int,
    val prescription: MissPrescriptionData
)
