/*
 * Builds the single-entry live-room list from a live status response and a role response. The
 * status data supplies the chat room, channel, room and anchor details. The role data supplies the
 * joining user's name, avatar and role. The user's token is read from tokenSum, the field that
 * mergeTokenSum fills in.
 */
package com.jalnolia.live.anchor.repository

import com.example.yiyaoguan111.entity.ResponseResult
import com.jalnolia.live.anchor.bean.LiveStatusInfo
import com.jalnolia.live.bean.ChannelInfo
import com.jalnolia.live.bean.ChatRoomInfo
import com.jalnolia.live.bean.LiveInfo
import com.jalnolia.live.bean.LiveUser
import com.jalnolia.live.bean.RoleInfo
import com.jalnolia.live.bean.RoomInfo
import com.jalnolia.live.network.Response

/**
 * The result is Success only when both responses report success and carry data; otherwise it is
 * Failure with a fixed message.
 */
internal fun buildLiveResult(
    responseLiveStatus: Response<LiveStatusInfo>,
    responseRole: Response<RoleInfo>,
    mLiveNo: String,
    userId: String,
    memberId: String,
): ResponseResult<List<LiveInfo>> {
    val data = responseLiveStatus.data
    val role = responseRole.data
    return if (responseLiveStatus.isSuccess && responseRole.isSuccess && data != null && role != null) {
        // The list always holds exactly one LiveInfo. A null field read with !! throws
        // NullPointerException instead of giving Failure.
        mutableListOf<LiveInfo>().apply {
            add(
                LiveInfo(
                    chatRoomInfo = ChatRoomInfo(
                        chatId = data.chatId!!,
                        chatName = data.chatName!!,
                    ),
                    channelInfo = if (data.status == 0)
                        null
                    else ChannelInfo(
                        channelId = data.channelId!!,
                        channelName = data.channelName!!,
                        channelType = data.channelType!!,
                        hlsPullUrl = data.hlsPullUrl!!,
                        httpPullUrl = data.httpPullUrl!!,
                        pushUrl = data.pushUrl,
                        ctime = "",
                        rtmpPullUrl = data.rtmpPullUrl!!,
                        rtsPullUrl = data.rtsPullUrl ?: ""
                    ),
                    roomInfo = if (data.status == 0) null else RoomInfo(
                        roomId = data.roomId!!,
                        roomName = data.roomName!!
                    )
                ).apply {
                    liveNo = mLiveNo
                    // The numeric status is stored as text, so 4 becomes "4".
                    liveStatus = data.status.toString()
                    // The joining user uses userId as both account and user name. memberId must
                    // parse as a Long. The masking needs a mobile of at least seven characters, so
                    // "12345678901" shows as "1234***8901".
                    joinUserInfo = LiveUser(
                        accountId = userId,
                        userName = userId,
                        user = memberId.toLong(),
                        // Without a nickname the masked mobile number is shown
                        nickName = role.nickName.ifEmpty { role.mobile.replaceRange(4, 7, "***") },
                        headImg = role.headImg,
                        storeId = data.storeId,
                        liveToken = data.tokenSum
                    )
                    // The anchor comes from the host account, with user -1 and no token.
                    anchor = LiveUser(
                        accountId = data.accIdHost,
                        userName = data.accIdHost,
                        user = -1L,
                        nickName = data.liveAccountName,
                        headImg = data.liveAccountHead,
                        storeId = data.storeId,
                        liveToken = null
                    )
                    // this is needed because the local role shadows the LiveInfo property inside
                    // apply.
                    this.role = role.role
                    this.isComment = data.isComment
                    this.isPraise = data.isPraise
                }
            )
        }.let { ResponseResult.Success(it) }
    } else {
        ResponseResult.Failure(Throwable("请求网络失败"))
    }
}
