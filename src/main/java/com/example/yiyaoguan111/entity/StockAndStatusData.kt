/*
 * Pairs a status code with a tips message; only tips can be reassigned after construction.
 */
package com.example.yiyaoguan111.entity

data class StockAndStatusData(
    val statusCode: String,
    var tips: String,
)
