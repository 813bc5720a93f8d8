package com.jalnolia.live.bean

data class MessageInfo(
    val isAnchor: Boolean,  //是否是主播
    val isManager: Boolean, //是否管理员
    val messageContent: CharSequence, //内容
    val nickName: String, //名称
    val account: String, //id
    val msgId: String,  //messageId
    val msgTime: String //时间
) {
    /**
     * Stays null until set, so callers must treat null apart from false.
     */
    var isInRoom: Boolean? = null
}
