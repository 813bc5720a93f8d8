/*
 * Holds one record's text fields, plus the mutable edit-mode and checkbox state that the list item
 * view reads and writes back.
 */
package com.example.yiyaoguan111.bluetooth.user.sizhenyi

data class SiZhenYiEntity(
    var detectTime : String,
    val id : String,
    val mobile : String,
    val name : String,
    val patientName : String,
    val physical : String,
    val reportId : String,
    val risk_estimate : String,
    val viscera : String,
    var isEditMode: Boolean, // 编辑模式
    var primaryKeyId: String,
    var isChecked: Boolean, // 是否被选中
    )
