/*
 * Wraps a StockAndStatusData payload with its own top-level message and status code, all non-null.
 */
package com.example.yiyaoguan111.entity

data class StockAndStatusEntity(
    val data: StockAndStatusData,
    val message: String,
    val statusCode: String
)
