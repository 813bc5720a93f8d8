/*
 * Carries one ware's code, name, spec and id as immutable strings.
 */
package com.sollaNix.net.request

data class HealthPlanWareRequest(
    val wareCode : String,//商品
    val wareName : String,//药品名
    val wareSpec : String,//药品数量
    val id : String,
)
