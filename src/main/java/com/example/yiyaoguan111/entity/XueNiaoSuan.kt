package com.example.yiyaoguan111.entity

//尿酸数据
data class XueNiaoSuan(
    val xns: String, //尿酸值
    val xns_date: String, //采集时间
    val degree: String, //等级
    val degreeMsg: String
) : MultiParameterData("3")
