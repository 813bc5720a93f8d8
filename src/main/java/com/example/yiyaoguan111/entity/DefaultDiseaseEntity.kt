/*
 * Pairs a message and status code with a list of DiseaseItem entries.
 */
package com.example.yiyaoguan111.entity

data class DefaultDiseaseEntity(
    val message: String,
    val statusCode: String,
    val diseaseList: ArrayList<DiseaseItem>,
)
