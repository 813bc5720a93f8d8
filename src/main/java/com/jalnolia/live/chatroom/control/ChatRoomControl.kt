/*
 * Wraps the NIM ChatRoomService in a singleton that holds at most one entered room id and one
 * delegate. init sets the delegate, registers LiveAttachParser through ChatRoomParserManager and
 * subscribes the receive and kick-out observers; destroy leaves the room and undoes those steps.
 * Sends and member refreshes need a room id set by a successful joinChatRoom and are skipped
 * without one. Received messages are kept only if their session matches that room. They are
 * dispatched by kind: notifications report members entering, leaving or the room closing, and
 * custom attachments become the matching delegate callbacks.
 */
package com.jalnolia.live.chatroom.control

import com.jalnolia.live.LiveRoomServiceImpl
import com.jalnolia.live.bean.LiveGoodItem
import com.jalnolia.live.bean.LiveUser
import com.jalnolia.live.bean.MessageInfo
import com.jalnolia.live.chatroom.ChatRoomMsgCreator
import com.jalnolia.live.chatroom.ChatRoomParserManager
import com.jalnolia.live.chatroom.CustomAttachmentType
import com.jalnolia.live.chatroom.DeleteMsgAttachment
import com.jalnolia.live.chatroom.GoodWithRoleAttachment
import com.jalnolia.live.chatroom.LiveAttachParser
import com.jalnolia.live.chatroom.StarMsgAttachment
import com.jalnolia.live.chatroom.StatusAttachment
import com.jalnolia.live.chatroom.TextWithRoleAttachment
import com.jalnolia.live.delegate.LiveRoomDelegate
import com.jalnolia.live.impl.NetRequestCallback
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder
import com.netease.nimlib.sdk.chatroom.ChatRoomService
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver
import com.netease.nimlib.sdk.chatroom.constant.MemberQueryType
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo
import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.NotificationType
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum

/**
 * The live chat room over the NIM chat room service: joining and leaving, sending the custom
 * live messages, and turning received messages, member notifications and history into
 * [LiveRoomDelegate] calls.
 */
object ChatRoomControl {
    /**
     * The most guests fetched in one refresh.
     */
    private const val MEMBER_LIMIT = 100

    /**
     * The single receiver of all callbacks. Each init replaces it, and destroy clears it, after
     * which events are dropped.
     */
    private var delegate: LiveRoomDelegate? = null
    /**
     * Set only when a join succeeds, and cleared on leave and on kick-out. While it is null, no
     * received message matches and sends return early.
     */
    private var roomId: String? = null

    private val chatRoomService: ChatRoomService
        get() = NIMClient.getService(ChatRoomService::class.java)

    /**
     * Messages from other chat sessions are dropped before dispatch.
     */
    private val receiveObserver = Observer<List<ChatRoomMessage>> { messages ->
        messages?.filter { it.sessionId == roomId }?.forEach { handleMessage(it) }
    }

    private val kickOutObserver = Observer<ChatRoomKickOutEvent> { event ->
        if (event?.roomId == roomId) {
            // Cleared before the delegate is told, so a later leaveChatRoom does not exit the room
            // again.
            roomId = null
            delegate?.onKickedOut()
        }
    }

    fun init(delegate: LiveRoomDelegate) {
        this.delegate = delegate
        // Removing before adding lets init run again without registering LiveAttachParser a second
        // time.
        ChatRoomParserManager.remove(LiveAttachParser)
        ChatRoomParserManager.addParser(LiveAttachParser)
        // With ChatRoomParserManager as the custom parser, custom messages arrive as the
        // attachment classes handleMessage matches on.
        NIMClient.getService(MsgService::class.java).registerCustomAttachmentParser(ChatRoomParserManager)
        observe(true)
    }

    fun destroy() {
        // The room is left while the observers are still registered, and only then are they
        // removed.
        leaveChatRoom()
        observe(false)
        ChatRoomParserManager.remove(LiveAttachParser)
        delegate = null
    }

    private fun observe(register: Boolean) {
        val observer = NIMClient.getService(ChatRoomServiceObserver::class.java)
        observer.observeReceiveMessage(receiveObserver, register)
        observer.observeKickOutEvent(kickOutObserver, register)
    }

    /**
     * Enters the chat room with the user's nickname and avatar; success reports the room id.
     */
    fun joinChatRoom(
        chatId: String,
        user: LiveUser,
        isAnchor: Boolean,
        callback: NetRequestCallback<String?>
    ) {
        val data = EnterChatRoomData(chatId)
        data.nick = user.nickName
        data.avatar = user.headImg
        // The extension carries the member's role and account id into the room.
        data.extension = mapOf<String, Any>("isAnchor" to isAnchor, "accountId" to user.accountId)
        chatRoomService.enterChatRoom(data).setCallback(object : RequestCallback<EnterChatRoomResultData> {
            override fun onSuccess(result: EnterChatRoomResultData?) {
                // The room id is stored before the callback, so a send made inside success already
                // works.
                roomId = chatId
                callback.success(chatId)
                refreshMembers()
            }

            override fun onFailed(code: Int) {
                callback.error(code, "join chat room failed")
            }

            override fun onException(exception: Throwable?) {
                // An exception is reported with code -1.
                callback.error(-1, exception?.message ?: "join chat room failed")
            }
        })
    }

    fun leaveChatRoom() {
        // Does nothing when no room was joined.
        roomId?.let { chatRoomService.exitChatRoom(it) }
        roomId = null
    }

    fun sendTextMsg(isAnchor: Boolean, isManager: Boolean, msg: String) {
        sendTextMsgWithCallBack(isAnchor, isManager, msg, null)
    }

    /**
     * The text goes out as a [TextWithRoleAttachment]; on success it is shown locally too, since
     * the sender does not receive its own message.
     */
    fun sendTextMsgWithCallBack(
        isAnchor: Boolean,
        isManager: Boolean,
        msg: String,
        requestCallback: RequestCallback<Void?>?
    ) {
        // Without a joined room, the callback fails with -1 and nothing is sent.
        val room = roomId ?: run {
            requestCallback?.onFailed(-1)
            return
        }
        val attachment = TextWithRoleAttachment(isAnchor, isManager, msg)
        val message = ChatRoomMessageBuilder.createChatRoomCustomMessage(room, attachment)
        chatRoomService.sendMessage(message, false).setCallback(object : RequestCallback<Void> {
            override fun onSuccess(result: Void?) {
                // The local copy uses this user's own nickname and the built message's id and
                // time.
                delegate?.onRecvRoomTextMsg(
                    myNickName(),
                    attachment,
                    message.fromAccount ?: "",
                    message.uuid ?: "",
                    message.time.toString()
                )
                requestCallback?.onSuccess(result)
            }

            override fun onFailed(code: Int) {
                requestCallback?.onFailed(code)
            }

            override fun onException(exception: Throwable?) {
                requestCallback?.onException(exception)
            }
        })
    }

    fun sendGoodMsg(item: LiveGoodItem) {
        // Sent without a callback; if no room is joined, it is silently not sent.
        sendCustom(GoodWithRoleAttachment(item))
    }

    fun sendStatusMsg(type: Int) {
        sendCustom(StatusAttachment().apply { this.type = type })
    }

    fun sendStartMsg(nickName: String) {
        // onStarOk fires as soon as the message is handed to the service, not when delivery is
        // confirmed.
        if (sendCustom(StarMsgAttachment(nickName))) {
            delegate?.onStarOk(nickName)
        }
    }

    /**
     * Returns whether a room was joined, not whether the send succeeded.
     */
    private fun sendCustom(attachment: MsgAttachment): Boolean {
        val room = roomId ?: return false
        chatRoomService.sendMessage(ChatRoomMessageBuilder.createChatRoomCustomMessage(room, attachment), false)
        return true
    }

    /**
     * Works for any room id, joined or not, and does not change roomId.
     */
    fun queryChatRoomInfo(roomId: String, callback: NetRequestCallback<ChatRoomInfo>) {
        chatRoomService.fetchRoomInfo(roomId).setCallback(object : RequestCallback<ChatRoomInfo> {
            override fun onSuccess(result: ChatRoomInfo?) {
                callback.success(result)
            }

            override fun onFailed(code: Int) {
                callback.error(code, "query chat room info failed")
            }

            override fun onException(exception: Throwable?) {
                callback.error(-1, exception?.message ?: "query chat room info failed")
            }
        })
    }

    /**
     * Pulls text messages of the room before startTime (NIM pulls history towards older messages
     * only, so QUERY_NEW keeps the ones after startTime of that page) and hands them to the
     * delegate oldest first.
     */
    fun pullMessageHistory(startTime: Long, limit: Int, direction: QueryDirectionEnum, info: String?) {
        // An explicit room id in info overrides the joined room. If both are missing, nothing is
        // pulled.
        val room = info ?: roomId ?: return
        chatRoomService.pullMessageHistory(room, startTime, limit)
            .setCallback(object : RequestCallback<List<ChatRoomMessage>> {
                override fun onSuccess(result: List<ChatRoomMessage>?) {
                    // Example with startTime 1000 and messages at 900, 1000 and 1200: QUERY_NEW
                    // keeps 1000 and 1200, QUERY_OLD keeps all three, and the result is sorted by
                    // time ascending. Messages without a text attachment are dropped.
                    val messages = result.orEmpty()
                        .filter { direction == QueryDirectionEnum.QUERY_OLD || it.time >= startTime }
                        .sortedBy { it.time }
                        .mapNotNull { toMessageInfo(it) }
                    delegate?.onPullHistoryMsg(messages.toMutableList())
                }

                // Failures are ignored and the delegate is not called.
                override fun onFailed(code: Int) {}

                override fun onException(exception: Throwable?) {}
            })
    }

    private fun toMessageInfo(message: ChatRoomMessage): MessageInfo? {
        // Only messages with a text-with-role attachment become MessageInfo; all others map to
        // null.
        val attachment = message.attachment as? TextWithRoleAttachment ?: return null
        val nickName = message.chatRoomMessageExtension?.senderNick ?: message.fromAccount ?: ""
        return MessageInfo(
            attachment.isAnchor,
            attachment.isManager,
            ChatRoomMsgCreator.createText(attachment.isAnchor, attachment.isManager, nickName, attachment.msg),
            nickName,
            message.fromAccount ?: "",
            message.uuid ?: "",
            message.time.toString()
        )
    }

    private fun handleMessage(message: ChatRoomMessage) {
        // The name falls back from the sender nick to the account and then to an empty string.
        val nickName = message.chatRoomMessageExtension?.senderNick ?: message.fromAccount ?: ""
        val account = message.fromAccount ?: ""
        val msgId = message.uuid ?: ""
        val msgTime = message.time.toString()
        // Notifications are handled first, because their attachment is a
        // ChatRoomNotificationAttachment rather than one of the live types.
        if (message.msgType == MsgTypeEnum.notification) {
            handleNotification(message.attachment as? ChatRoomNotificationAttachment, msgId, msgTime)
            return
        }
        // Attachments of any other type are ignored.
        when (val attachment = message.attachment) {
            is TextWithRoleAttachment -> delegate?.onRecvRoomTextMsg(nickName, attachment, account, msgId, msgTime)
            is GoodWithRoleAttachment -> delegate?.onCustomGoodMsg(attachment.liveGoodItem)
            is DeleteMsgAttachment -> delegate?.onDeleteMsg(attachment.msgId)
            is StarMsgAttachment -> delegate?.onStarOk(attachment.userName)
            is StatusAttachment -> {
                delegate?.onLiveStatus(attachment.type)
                // A close-live status first reports the status and then also reports that the
                // anchor left.
                if (attachment.type == CustomAttachmentType.CLOSE_LIVE_MSG) {
                    delegate?.onAnchorLeave()
                }
            }
        }
    }

    private fun handleNotification(attachment: ChatRoomNotificationAttachment?, msgId: String, msgTime: String) {
        attachment ?: return
        // Only the first target of the notification is reported.
        val nick = attachment.targetNicks?.firstOrNull() ?: ""
        val account = attachment.targets?.firstOrNull() ?: ""
        when (attachment.type) {
            NotificationType.ChatRoomMemberIn -> {
                delegate?.onUserEntered(nick, account, msgId, msgTime)
                refreshMembers()
            }
            NotificationType.ChatRoomMemberExit -> {
                delegate?.onUserLeft(nick, account, msgId, msgTime)
                // A member exit counts as the anchor leaving only when its account matches the
                // current live's anchor; an empty account never matches.
                if (account.isNotEmpty() && account == LiveRoomServiceImpl.getLiveInfo()?.anchor?.accountId) {
                    delegate?.onAnchorLeave()
                }
                refreshMembers()
            }
            // Room closure is reported as room destroy; all other notification types are ignored.
            NotificationType.ChatRoomClose -> delegate?.onRoomDestroy()
            else -> {}
        }
    }

    /**
     * Reloads the online count and the audience list after someone enters or leaves.
     */
    private fun refreshMembers() {
        // Skipped when no room is joined.
        val room = roomId ?: return
        chatRoomService.fetchRoomInfo(room).setCallback(object : RequestCallback<ChatRoomInfo> {
            override fun onSuccess(result: ChatRoomInfo?) {
                // The count and the member list are two separate requests, and their results may
                // arrive in either order.
                result?.let { delegate?.onUserCountChange(it.onlineUserCount) }
            }

            override fun onFailed(code: Int) {}

            override fun onException(exception: Throwable?) {}
        })
        chatRoomService.fetchRoomMembers(room, MemberQueryType.GUEST, 0L, MEMBER_LIMIT)
            .setCallback(object : RequestCallback<List<ChatRoomMember>> {
                override fun onSuccess(result: List<ChatRoomMember>?) {
                    delegate?.onAudienceChange(result.orEmpty().map { toLiveUser(it) })
                }

                override fun onFailed(code: Int) {}

                override fun onException(exception: Throwable?) {}
            })
    }

    private fun toLiveUser(member: ChatRoomMember): LiveUser {
        val account = member.account ?: ""
        // The account is used as both id and user name, and the nick falls back to the account.
        // With user set to -1 and liveToken null, roomUid becomes -1 and roomCheckSum null.
        return LiveUser(account, account, -1L, member.nick ?: account, member.avatar, null, null)
    }

    private fun myNickName(): String {
        val info = LiveRoomServiceImpl.getLiveInfo()
        // An anchor uses the anchor's nickname; anyone else uses the joining user's, falling back
        // to the anchor's.
        val user = if (info?.isAnchor() == true) info?.anchor else info?.joinUserInfo ?: info?.anchor
        return user?.nickName ?: ""
    }
}
