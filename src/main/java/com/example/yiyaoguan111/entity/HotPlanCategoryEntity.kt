/*
 * Wraps a list of HotPlanCategory values with message and status code strings.
 */
package com.example.yiyaoguan111.entity

data class HotPlanCategoryEntity(

    val message :String,
    val statusCode :String,
    val data :List<HotPlanCategory>

) {


}
