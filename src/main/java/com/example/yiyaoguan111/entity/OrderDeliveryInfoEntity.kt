/*
 * Response wrapper pairing an OrderDeliveryInfoData payload with a string message and status code.
 */
package com.example.yiyaoguan111.entity

data class OrderDeliveryInfoEntity(
    //请求的数据
    val data: OrderDeliveryInfoData,
    //请求的信息
    val message: String,
    //请求的状态码
    val statusCode: String
)
