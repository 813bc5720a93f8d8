/*
 * Wraps the doctor list together with three per-level client counts.
 */
package com.example.yiyaoguan111.fragment.newhome.model

data class FamousDoctorListEntity(
    val list: ArrayList<FamousDoctorList>,
    val doctor2Count: Int, //专家客户端个数
    val doctor3Count: Int,//主任客户端个数
    val doctor1Count: Int //医生客户端个数
)
