/*
 * Callbacks through which an implementer receives live-room events: users entering and leaving,
 * room text messages, kicks, user and audience updates, goods messages, history, message deletion,
 * errors, anchor leaving and live status changes. Message callbacks carry the sender's nickname
 * and account plus a message id and time as strings.
 */
package com.jalnolia.live.delegate

import com.jalnolia.live.bean.LiveGoodItem
import com.jalnolia.live.bean.LiveUser
import com.jalnolia.live.bean.MessageInfo
import com.jalnolia.live.chatroom.TextWithRoleAttachment
import com.jalnolia.live.param.ErrorInfo

interface LiveRoomDelegate {

    fun onUserEntered(nickname: String, account: String, msgId: String, msgTime: String)

    fun onUserLeft(nickname: String, account: String, msgId: String, msgTime: String)

    fun onRecvRoomTextMsg(nickname: String, attachment: TextWithRoleAttachment, account: String, msgId: String, msgTime: String)

    fun onKickedOut()

    fun onUserCountChange(userCount: Int)

    fun onCustomGoodMsg(liveGoodItem: LiveGoodItem)

    fun onRoomDestroy()

    /**
     * The list is mutable, so an implementer may sort or trim it in place.
     */
    fun onPullHistoryMsg(messageList: MutableList<MessageInfo>)

    fun onDeleteMsg(msgId: String)

    fun onError(errorInfo: ErrorInfo)

    fun onAudienceChange(infoList: List<LiveUser>)

    fun onStarOk(nickname: String)

    fun onAnchorLeave()

    fun onLiveStatus(changeStatus: Int)
}
