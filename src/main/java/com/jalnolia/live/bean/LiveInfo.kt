/*
 * Holds a live room's chat, channel and room details, which Gson reads from the keys chat, channel
 * and room; the other fields start as null or empty strings.
 */
package com.jalnolia.live.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LiveInfo(
    @SerializedName("chat")
    var chatRoomInfo: ChatRoomInfo, //聊天室信息
    @SerializedName("channel")
    var channelInfo: ChannelInfo?,  //房间连接的信息
    @SerializedName("room")
    var roomInfo: RoomInfo?
) : Serializable {

    var anchor: LiveUser? = null //主播信息

    var role: String? = null   //主播/成员角色

    var joinUserInfo: LiveUser? = null //加入用户信息

    var liveNo: String = "" //房间号

    var liveStatus: String = "" //房间状态

    var isComment: String = ""             //授权评论
    var isPraise: String = ""
    /**
     * Role matching is exact and case-sensitive, so a null or other role is neither host nor
     * manager.
     */
    fun isAnchor(): Boolean = role == "host"
    fun isManager(): Boolean = role == "manager"
}
