/*
 * Carries a server notice of an incoming call with channel, doctor and patient details. Gson also
 * reads docAccId and patientName from the alternate keys docAccid and patinetName.
 */
package com.example.yiyaoguan111.teamchat.entity

import com.google.gson.annotations.SerializedName

/**
 * 服务器通知接听电话
 */
data class AudioVideoNotifycationData(
    val callTypes: String,//通话类型
    val froms: String,
    val channelName: String,
    val docId: String,          //医生id
    val channelId: String,
    @SerializedName(value = "docAccId", alternate = arrayOf("docAccid"))
    val docAccId: String?,
    @SerializedName(value = "patientName", alternate = arrayOf("patinetName"))
    val patientName: String?,   //患者姓名
    val sex: String?,           //患者性别
    val age: String?,          //年龄
    val inquiryNo: String?,     //问诊号
    val inquiryId: String?,     //问诊id
    val docName: String,        //医生名称
    val docHeadImg:String,      //医生图片地址
    val isHis: String?,
    val regNo: String?          //挂号编码

) {
    /**
     * Declared in the body, so the data-class equals, hashCode, toString and copy ignore it.
     */
    var linkTime: String? = null //接通时间
}
