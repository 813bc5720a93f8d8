/*
 * Describes one famous doctor entry in the new home page, with its profile fields and a list item
 * type.
 */
package com.example.yiyaoguan111.fragment.newhome.model

import com.example.yiyaoguan111.bluetooth.user.common.IItemType

data class FamousDoctorList(
    val userId: String,//医生ID
    val department: String,//所在科室
    val field: String,//擅长
    val headImg: String,//头像
    val hospital: String,//所在医院
    val hisDoctorType: String,//医生等级
    val hospitalLevel: String,//医院等级
    val jobTitle: String, //职称
    val name: String, //姓名
    val photo: String,
    val specializedIn: String, //擅长领域
    val workStatus: String,
    var itemType : Int
):IItemType{
    /**
     * Returns whatever itemType holds now; itemType is a var, so it can be reassigned after
     * construction.
     */
    override fun type(): Int {
        return itemType
    }
}
