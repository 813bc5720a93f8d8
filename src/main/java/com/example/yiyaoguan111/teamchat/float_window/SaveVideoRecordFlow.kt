package com.example.yiyaoguan111.teamchat.float_window

import com.example.networkapi.CommonNetWorkApi
import com.example.yiyaoguan111.api.CommonApi
import com.example.yiyaoguan111.entity.CommonEntity
import com.example.yiyaoguan111.entity.SaveRecordRequest
import com.example.yiyaoguan111.teamchat.entity.AVChatType
import com.example.yiyaoguan111.teamchat.entity.AudioVideoNotifycationData
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun saveVideoRecordFlow(chatType: AVChatType, audioVideoNotifycationData: AudioVideoNotifycationData, collector: FlowCollector<CommonEntity>) {
    // channelType is "1" for video and "2" for every other chat type.
    val consultTypeValue = if (chatType == AVChatType.VIDEO) "1" else "2"
    val commonApi = CommonNetWorkApi.getService(CommonApi::class.java)

    val handleConsultType = "1"
    // A null inquiryNo is sent as an empty string. initiator is always "1". The response
    // is emitted exactly once.
    val commonEntity = commonApi.saveVideoRecord(
        saveRecordRequest = SaveRecordRequest(
            audioVideoNotifycationData.channelId,
            audioVideoNotifycationData.channelName,
            channelType = consultTypeValue,
            docId = audioVideoNotifycationData.docId,
            initiator = handleConsultType,
            inquiryNo = audioVideoNotifycationData.inquiryNo ?: ""
        )
    )
    collector.emit(commonEntity)

}
