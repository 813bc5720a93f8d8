package com.example.yiyaoguan111.entity

//血压数据
data class XueYa(
    val xy_date: String, //采集时间
    val sbp: String, //收缩压
    val dbp: String, //舒张压
    val pr: String, //脉搏
    val degree: String, //等级
    val degreeMsg: String
) : MultiParameterData("1")
