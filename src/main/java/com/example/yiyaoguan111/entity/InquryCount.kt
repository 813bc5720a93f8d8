package com.example.yiyaoguan111.entity

// 类名：`InquryCount`
data class InquryCount (val count:Int)
