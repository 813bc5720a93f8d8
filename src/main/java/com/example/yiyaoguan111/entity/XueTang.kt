package com.example.yiyaoguan111.entity

//血糖数据
data class XueTang(
    val xy_date: String, //采集时间
    val glu: String, //血糖值
    val degree: String, //等级
    val degreeMsg: String,
) : MultiParameterData("2")
