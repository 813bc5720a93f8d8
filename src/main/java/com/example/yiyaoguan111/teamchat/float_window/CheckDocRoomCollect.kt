/*
 * Asks the server whether the room named by the notification's channel and doc ids can be joined,
 * turns the reply into one ResponseResult, and acts on it in the caller's coroutine. Any failure
 * ends in a fixed toast. On success, a video record is saved through the given manager first. Then
 * the FloatWindowManager singleton checks permissions, and TeamAVChatActivity starts only from its
 * callback. The request runs on Dispatchers.IO, while the toast and activity start run on the
 * caller's dispatcher.
 */
package com.example.yiyaoguan111.teamchat.float_window

import android.app.Activity

import com.example.networkapi.CommonNetWorkApi
import com.example.yiyaoguan111.BaseApplication
import com.example.yiyaoguan111.api.CommonApi
import com.example.yiyaoguan111.entity.CheckDocRoomEntity
import com.example.yiyaoguan111.entity.CheckDocRoomRequest
import com.example.yiyaoguan111.entity.ResponseResult
import com.example.yiyaoguan111.teamchat.activity.TeamAVChatActivity
import com.example.yiyaoguan111.teamchat.entity.AVChatType
import com.example.yiyaoguan111.teamchat.entity.AudioVideoNotifycationData
import com.example.yiyaoguan111.util.ActivityUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

suspend fun checkDocRoomCollect(audioVideoNotifycationData: AudioVideoNotifycationData, manager: FloatWindowManager, chatType: AVChatType, topActivity: Activity, userAccId: String) {
    // Each collection emits exactly one value, either Success or Failure.
    val checkDocRomFlow = flow<ResponseResult<CheckDocRoomEntity>> {
        val response = CommonNetWorkApi.getService(CommonApi::class.java)
            .run {
                // Any isHis other than "1" goes to checkDocRom, and only "1" goes to
                // checkDocRomHis; both receive an identical request.
                if (audioVideoNotifycationData.isHis!="1") {
                    checkDocRom(
                        checkDocRoomRequest = CheckDocRoomRequest(audioVideoNotifycationData.channelId, audioVideoNotifycationData.docId)
                    )
                } else {
                    checkDocRomHis(
                        checkDocRoomRequest = CheckDocRoomRequest(audioVideoNotifycationData.channelId, audioVideoNotifycationData.docId)
                    )
                }
            }
        // A reply marked successful still becomes Failure unless data is non-null with joinStatus
        // "1". The safe call has already seen data as non-null before !! runs.
        if (response.isSuccess && response.data?.joinStatus == "1") {
            emit(ResponseResult.Success(response.data!!))
        } else {
            // The server message may be null, which gives a Throwable with no message.
            emit(
                ResponseResult.Failure(Throwable(response.message))
            )
        }
    }.catch {
        emit(
            ResponseResult.Failure(Throwable("获取数据失败"))
        )
    }.flowOn(Dispatchers.IO)
    // With a single emission, collectLatest never cancels an earlier block.
    checkDocRomFlow.collectLatest {
        when (it) {
            is ResponseResult.Failure -> {
                ActivityUtil.showToast(
                    BaseApplication.getInstance(),
                    "医生已挂断请返回问诊重新呼叫",
                )
            }
            is ResponseResult.Success -> {
                val result = it.result
                // The record is saved before the permission check, so it stays stored even if
                // permission is refused.
                manager.saveVideoRecord(
                    audioVideoNotifycationData,
                    chatType
                )
                // Null optional fields become empty strings, and the fourth argument is always 0L.
                FloatWindowManager.getInstance().checkPermission(topActivity,chatType,
                    callBack = {
                    TeamAVChatActivity.startActivity(
                        topActivity,
                        chatType,
                        userAccId,
                        0L,
                        audioVideoNotifycationData.inquiryId ?: "",
                        audioVideoNotifycationData.channelName,
                        audioVideoNotifycationData.channelId,
                        audioVideoNotifycationData.inquiryNo ?: "",
                        audioVideoNotifycationData.patientName ?: "",
                        audioVideoNotifycationData.age ?: "",
                        audioVideoNotifycationData.sex ?: "",
                        audioVideoNotifycationData.docId,
                        audioVideoNotifycationData.docAccId ?: "",
                    )
                }
                )
            }
        }
    }
}
