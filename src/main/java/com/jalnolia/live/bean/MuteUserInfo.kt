/*
 * Muted user record where only headImg may be null; mute duration and time are strings.
 */
package com.jalnolia.live.bean

data class MuteUserInfo(
    val nickName: String,
    val accId: String,
    val headImg: String?,
    val muteDuration: String,
    val memberId: String,
    val mobile: String,
    val muteTime: String
) {
}
