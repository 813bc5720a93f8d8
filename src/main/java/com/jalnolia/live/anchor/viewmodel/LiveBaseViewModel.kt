/*
 * Turns live room events into LiveData values that a screen can observe, and fetches real-time
 * room statistics. Events arrive through a LiveRoomDelegate that init() registers with the shared
 * LiveRoomService and onCleared() removes, so nothing is delivered before init(). Each handled
 * callback writes one MutableLiveData field; several callbacks are left empty. getRealTimeLiveData
 * collects a repository flow in viewModelScope, which cancels the collection when the ViewModel is
 * cleared.
 */
package com.jalnolia.live.anchor.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.example.yiyaoguan111.entity.ResponseResult
import com.netease.yunxin.kit.alog.ALog
import com.jalnolia.live.LiveRoomService
import com.jalnolia.live.anchor.repository.LiveRoomRepository
import com.jalnolia.live.bean.LiveDataInfo
import com.jalnolia.live.bean.LiveGoodItem
import com.jalnolia.live.bean.LiveUser
import com.jalnolia.live.bean.MessageInfo
import com.jalnolia.live.chatroom.ChatRoomMsgCreator
import com.jalnolia.live.chatroom.TextWithRoleAttachment
import com.jalnolia.live.delegate.LiveRoomDelegate
import com.jalnolia.live.param.ErrorInfo

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

class LiveBaseViewModel : ViewModel() {

    companion object {
        const val LOG_TAG = "LiveBaseViewModel"
    }

    val errorData = MutableLiveData<ErrorInfo>()
    val chatRoomMsgData = MutableLiveData<MessageInfo>()
    val inOutRoomMsgData = MutableLiveData<MessageInfo>()
    val starOkData = MutableLiveData<String>()
    val chatRoomMsgDataList = MutableLiveData<List<MessageInfo>>()
    val kickedOutData = MutableLiveData<Boolean>()
    val deleteMsgData = MutableLiveData<String>()
    val goodsCountData = MutableLiveData<Int>()

    /**
     * Callbacks that assign value must be called on the main thread, or LiveData throws. Those
     * that use postValue may be called from any thread. If several values are posted before the
     * main thread runs, observers get only the latest.
     */
    private val roomCallback = object : LiveRoomDelegate {
        override fun onDeleteMsg(msgId: String) {
            deleteMsgData.value = msgId
        }

        override fun onLiveStatus(changeStatus: Int) {
            // Only status 1004 is forwarded, and goodsCountData then holds the status code itself,
            // 1004, not a count of goods.
            if(changeStatus == 1004){
                goodsCountData.value = changeStatus
            }
        }

        override fun onCustomGoodMsg(liveGoodItem: LiveGoodItem) {

        }

        override fun onError(errorInfo: ErrorInfo) {
            errorData.postValue(errorInfo)
        }

        override fun onRecvRoomTextMsg(nickname: String, attachment: TextWithRoleAttachment, account: String, msgId: String, msgTime: String) {
            // The role flags are passed both to MessageInfo and to ChatRoomMsgCreator, so the
            // displayed text and the stored message agree on the sender's role.
            val isAnchor = attachment.isAnchor
            val isManager = attachment.isManager
            ALog.d(
                LOG_TAG,
                "onRecvRoomTextMsg :$nickname"
            )
            chatRoomMsgData.postValue(
                MessageInfo(
                    isAnchor,
                    isManager,
                    ChatRoomMsgCreator.createText(
                        isAnchor, isManager, nickname, attachment.msg
                    ), nickname,account,msgId,msgTime
                )
            )
        }

        // The list is stored as given, with no copy or merge with earlier history. A later pull
        // replaces the previous list for observers.
        override fun onPullHistoryMsg(messageList: MutableList<MessageInfo>) {
            chatRoomMsgDataList.value = messageList
        }

        override fun onUserEntered(nickname: String, account: String,msgId:String,msgTime:String) {
            ALog.d(
                LOG_TAG,
                "onUserEntered :$nickname"
            )
            // Enter and leave events share inOutRoomMsgData, so isInRoom is the only field that
            // tells observers which one happened.
            inOutRoomMsgData.postValue(
                MessageInfo(
                    false,
                    false,
                    ChatRoomMsgCreator.createRoomEnter(nickname),
                    nickname,account,msgId,msgTime
                ).apply {
                    isInRoom = true
                }
            )
        }

        override fun onUserLeft(nickname: String, account: String,msgId:String,msgTime: String) {
            ALog.d(
                LOG_TAG,
                "onUserLeft :$nickname"
            )
            inOutRoomMsgData.postValue(
                MessageInfo(
                    false,
                    false,
                    ChatRoomMsgCreator.createRoomExit(nickname),
                    nickname,account,msgId,msgTime
                ).apply {
                    isInRoom = false
                }
            )
        }

        override fun onUserCountChange(userCount: Int) {

        }

        override fun onAudienceChange(infoList: List<LiveUser>) {
        }

        // The nickname is embedded directly in the posted text, so an empty nickname still
        // produces a message.
        override fun onStarOk(nickname: String) {
            starOkData.value = "用户$nickname 点赞了直播间"
        }

        override fun onKickedOut() {
            kickedOutData.postValue(true)
        }

        // An anchor leaving is reported the same way as a kick-out, so observers of kickedOutData
        // cannot tell the two apart.
        override fun onAnchorLeave() {
            kickedOutData.postValue(true)
        }

        override fun onRoomDestroy() {

        }


    }

    /**
     * No event reaches the LiveData fields until the delegate is registered here. It is removed
     * when the ViewModel is cleared.
     */
    fun init() {
        LiveRoomService.sharedInstance().addDelegate(roomCallback)
    }

    override fun onCleared() {
        super.onCleared()
        // Removing the same delegate instance that init() added stops callbacks from writing into
        // a cleared ViewModel.
        LiveRoomService.sharedInstance().removeDelegate(roomCallback)
    }


    val realTimeLiveData = MutableLiveData<LiveDataInfo>()

    /**
     * Each call launches another collection; earlier collections keep running until viewModelScope
     * is cancelled.
     */
    fun getRealTimeLiveData(liveNo: String) {
        viewModelScope.launch {
            // collectLatest cancels handling of an emission if a newer one arrives. The handler
            // here does not suspend, so in practice each result is processed in full.
            LiveRoomRepository.getRealTimeLiveData(liveNo).collectLatest {
                if (it is ResponseResult.Success) {
                    // viewModelScope runs on the main dispatcher, so assigning value is allowed
                    // here. Results that are neither Success nor Failure are ignored.
                    realTimeLiveData.value = it.result
                }
                if (it is ResponseResult.Failure) {
                    ALog.e(LOG_TAG, "getRealTimeLiveData failed: ${it.throwable}")
                }
            }
        }
    }
}
