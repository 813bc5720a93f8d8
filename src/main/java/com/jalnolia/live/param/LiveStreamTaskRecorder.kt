package com.jalnolia.live.param

/**
 * What a push-stream task needs: the push URL and the anchor's RTC uid. type picks the layout
 * (0 single anchor, 2 PK, 3 seats); otherUids are the other users shown in PK or seat layouts.
 */
data class LiveStreamTaskRecorder(
    val pushUrl: String,
    val uid: Long
) {
    var type: Int = 0

    var otherUids: List<Long> = emptyList()

    val taskId: String
        get() = uid.toString()
}
