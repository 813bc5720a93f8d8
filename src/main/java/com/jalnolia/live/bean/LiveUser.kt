package com.jalnolia.live.bean

import java.io.Serializable

/**
 * A member of a live room: the anchor or a joining user. user is the RTC uid, liveToken the RTC
 * checksum; both seed roomUid and roomCheckSum, which later steps may overwrite.
 */
data class LiveUser(
    val accountId: String,
    val userName: String,
    val user: Long,
    val nickName: String,
    val headImg: String?,
    val storeId: String?,
    val liveToken: String?
) : Serializable {

    var roomUid: Long? = user

    var roomCheckSum: String? = liveToken

    var comment: String? = null

    var praise: String? = null

    val avatar: String?
        get() = headImg
}
