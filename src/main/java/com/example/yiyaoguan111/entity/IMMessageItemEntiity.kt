package com.example.yiyaoguan111.entity

data class IMMessageItemEntiity(
    //入库时间
    val latestOneTime :String,
    //内容
    val tips :String,
    //处方为0 药品为1
    val type :String,
    var  msgType:MessageType

)
