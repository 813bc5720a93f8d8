/*
 * Custom attachment describing the current call to others in the room. On construction every field
 * is copied from the FloatWindowManager singleton, packData writes them all as string-keyed JSON,
 * and parseData reads the same keys back. The key names in packData and parseData must stay
 * identical, since each side reads what the other writes.
 */
package com.example.yiyaoguan111.teamchat.extensions

import com.alibaba.fastjson.JSONObject
import com.example.yiyaoguan111.teamchat.entity.AVChatType
import com.example.yiyaoguan111.teamchat.float_window.FloatWindowManager

class SelfJoinRoomAttachment : CustomAttachment() {
    /**
     * Values are read once when the object is created, so later changes in FloatWindowManager are
     * not seen unless parseData replaces them.
     */
    var channelName = FloatWindowManager.instance.channelName
    var channelId = FloatWindowManager.instance.channelId
    var userAccId = FloatWindowManager.instance.accId
    var inquiryNo = FloatWindowManager.instance.inquiryNo  // 问诊号
    var inquiryId = FloatWindowManager.instance.consultId// 问诊id
    var patinetName = FloatWindowManager.instance.patinetName
    var age = FloatWindowManager.instance.age
    var sex = FloatWindowManager.instance.sex
    /**
     * Any chat type other than AUDIO maps to "video".
     */
    var callTypes =   // 视频还是语音
        if (FloatWindowManager.instance.chatType == AVChatType.AUDIO) "audio" else "video"
    var GYVideo = "true"
    var source = "app"


    override fun packData(): JSONObject {
        val data = JSONObject()
        data["channelName"] = channelName
        data["channelId"] = channelId
        data["userAccId"] = userAccId
        data["inquiryNo"] = inquiryNo
        data["inquiryId"] = inquiryId
        data["patinetName"] = patinetName
        data["age"] = age
        data["sex"] = sex
        data["source"] = source
        data["callTypes"] = callTypes
        data["GYVideo"] = GYVideo
        return data
    }

    /**
     * A null data leaves the snapshot values from construction in place.
     */
    override fun parseData(data: JSONObject?) {
        data?.let {
            channelName = it.getString("channelName")
            channelId = it.getString("channelId")
            userAccId = it.getString("userAccId")
            inquiryNo = it.getString("inquiryNo")
            inquiryId = it.getString("inquiryId")
            patinetName = it.getString("patinetName")
            age = it.getString("age")
            sex = it.getString("sex")
            source = it.getString("source")
            callTypes = it.getString("callTypes")
            GYVideo = it.getString("GYVideo")
        }
    }
}
