/*
 * Immutable string record whose source defaults to "1" and initiator to "2" when omitted.
 */
package com.example.yiyaoguan111.entity

data class RejectBeforeConnectedRequestHis(
    val channelId:String,
    val docId:String,
    val regNo:String,
    val userSessionId:String,
    val status:String,
    val source:String="1",
    val initiator:String="2"
)
