package com.example.yiyaoguan111.entity

//透传消息类型: 咨询 ZIXUN |开方 KAIFANG
enum class MessageType{
    /**
     * Declaration order sets ordinals: ZIXUN is 0 and KAIFANG is 1.
     */
    ZIXUN,KAIFANG
}
