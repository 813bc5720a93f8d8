package com.example.yiyaoguan111.entity

//血通数据
data class XueTong(
    val xtt_date: String,
    val xns: String,
    val degree: String,
    val degreeMsg: String,
) : MultiParameterData("4")
