/*
 * Builds the anchor's RTC push-stream task and hands it to the NERtc SDK. getStreamTask fills only
 * the id, push URL and recording flag, so a layout must be attached before the task is sent.
 * addLiveStreamTask attaches the single-anchor layout itself, while updateStreamTask sends a task
 * the caller has already built. All three layouts share a 720x1280 canvas and place each uid by a
 * pixel rectangle on it.
 */
package com.jalnolia.live

import com.jalnolia.live.impl.NetRequestCallback
import com.jalnolia.live.param.LiveStreamTaskRecorder
import com.netease.lava.nertc.sdk.NERtcEx
import com.netease.lava.nertc.sdk.live.AddLiveTaskCallback
import com.netease.lava.nertc.sdk.live.NERtcLiveStreamLayout
import com.netease.lava.nertc.sdk.live.NERtcLiveStreamTaskInfo
import com.netease.lava.nertc.sdk.live.NERtcLiveStreamUserTranscoding
import com.netease.lava.nertc.sdk.live.UpdateLiveTaskCallback

/**
 * Builds and sends the RTC push-stream task of the anchor: one task per anchor uid, whose layout
 * places the anchor (and the other users for PK or seats) on a 720x1280 canvas.
 */
object LiveStream {
    private const val CANVAS_WIDTH = 720
    private const val CANVAS_HEIGHT = 1280

    fun getStreamTask(recorder: LiveStreamTaskRecorder): NERtcLiveStreamTaskInfo {
        val task = NERtcLiveStreamTaskInfo()
        task.taskId = recorder.taskId
        task.url = recorder.pushUrl
        // Server-side recording stays off for every task built here.
        task.serverRecordEnabled = false
        return task
    }

    fun addLiveStreamTask(recorder: LiveStreamTaskRecorder): Int {
        val task = getStreamTask(recorder)
        task.layout = getSignalAnchorStreamLayout(recorder)
        // The add callback ignores its result, so only the SDK's immediate return code reaches the
        // caller.
        return NERtcEx.getInstance().addLiveStreamTask(task, AddLiveTaskCallback { _, _ -> })
    }

    fun updateStreamTask(task: NERtcLiveStreamTaskInfo, callback: NetRequestCallback<Int>): Int {
        // An errCode of 0 counts as success and is passed on as the result; any other code goes to
        // error with a fixed message.
        return NERtcEx.getInstance().updateLiveStreamTask(task, UpdateLiveTaskCallback { _, errCode ->
            if (errCode == 0) {
                callback.success(errCode)
            } else {
                callback.error(errCode, "update live stream task failed")
            }
        })
    }

    fun getSignalAnchorStreamLayout(recorder: LiveStreamTaskRecorder): NERtcLiveStreamLayout {
        val layout = newLayout()
        // One entry covers the whole canvas: the anchor at (0, 0), 720 by 1280.
        layout.userTranscodingList.add(user(recorder.uid, 0, 0, CANVAS_WIDTH, CANVAS_HEIGHT))
        return layout
    }

    /** The anchor on the left half, the PK opponent on the right half. */
    fun getPkLiveStreamLayout(recorder: LiveStreamTaskRecorder): NERtcLiveStreamLayout {
        val layout = newLayout()
        // On the 720x1280 canvas each window is 360 wide and 640 high and starts at y 320, so both
        // sit centred vertically with 320 pixels empty above and below. Only the first of
        // otherUids is drawn; with none, the anchor's half stands alone.
        val half = CANVAS_WIDTH / 2
        val height = CANVAS_HEIGHT / 2
        val top = CANVAS_HEIGHT / 4
        layout.userTranscodingList.add(user(recorder.uid, 0, top, half, height))
        recorder.otherUids.firstOrNull()?.let {
            layout.userTranscodingList.add(user(it, half, top, half, height))
        }
        return layout
    }

    /** The anchor full screen, the seated users stacked in small windows on the right. */
    fun getSeatLiveStreamLayout(recorder: LiveStreamTaskRecorder): NERtcLiveStreamLayout {
        val layout = getSignalAnchorStreamLayout(recorder)
        val width = CANVAS_WIDTH / 4
        // Each seat window is 180 by 160 at x 540, stacked down from y 320: index 0 covers 320 to
        // 480, and index 2 covers 640 to 800.
        val height = CANVAS_HEIGHT / 8
        recorder.otherUids.forEachIndexed { index, uid ->
            layout.userTranscodingList.add(
                user(uid, CANVAS_WIDTH - width, CANVAS_HEIGHT / 4 + index * height, width, height)
            )
        }
        return layout
    }

    private fun newLayout(): NERtcLiveStreamLayout {
        val layout = NERtcLiveStreamLayout()
        layout.width = CANVAS_WIDTH
        layout.height = CANVAS_HEIGHT
        return layout
    }

    private fun user(uid: Long, x: Int, y: Int, width: Int, height: Int): NERtcLiveStreamUserTranscoding {
        val user = NERtcLiveStreamUserTranscoding()
        user.uid = uid
        user.x = x
        user.y = y
        user.width = width
        user.height = height
        return user
    }
}
