/*
 * Saves a call record through saveVideoRecordFlow on the IO dispatcher and passes the single
 * returned entity to collectSaveVideoRecord. The caller suspends until this finishes.
 */
package com.example.yiyaoguan111.teamchat.float_window

import com.example.yiyaoguan111.teamchat.entity.AVChatType
import com.example.yiyaoguan111.teamchat.entity.AudioVideoNotifycationData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

@OptIn(InternalCoroutinesApi::class, ExperimentalCoroutinesApi::class)
internal suspend fun FloatWindowManager.saveVideoRecord(
    chatType: AVChatType,
    audioVideoNotifycationData: AudioVideoNotifycationData
) {
    // catch hands errors to saveVideoRecordError, which emits nothing, so a failed save ends the
    // flow without a value.
    flow {
        saveVideoRecordFlow(chatType, audioVideoNotifycationData, this)
    }.catch { e ->
        saveVideoRecordError(this, e)
    }.flowOn(Dispatchers.IO)
        .collectLatest {
            collectSaveVideoRecord(it)
        }

}
