package com.jalnolia.live.audience.floatplay

import android.app.Activity
import android.content.Context
import android.view.TextureView
import android.widget.FrameLayout
import com.example.yiyaoguan111.teamchat.float_window.FloatView
import com.example.yiyaoguan111.teamchat.float_window.FloatWindowPermissionManager
import com.example.yiyaoguan111.util.ActivityUtil
import com.jalnolia.live.audience.LiveAudienceActivity

/**
 * Minimising a room being watched: the audience screen closes while the stream goes on in a
 * small window (when the overlay permission is granted), and the room can be reopened as it was.
 */
object FloatPlayManager {
    private var floatView: FloatView? = null
    private var minimized = false

    /**
     * Closes the audience screen through finishFun (true: minimised, keep the room), shows the
     * float player and then runs block, which opens the screen the user went to.
     */
    fun minimize(activity: Activity, finishFun: (Boolean) -> Unit, block: () -> Unit) {
        minimized = true
        showFloatWindow(activity)
        finishFun(true)
        block()
    }

    /**
     * Reopens the minimised room on the audience screen, with the room list and position it had.
     */
    fun openAudienceActivity(context: Context) {
        if (!minimized) {
            return
        }
        val data = AudienceDataManager.getDataFromCache() ?: return
        val liveNo = data.liveInfo?.liveNo ?: ""
        closeFloatWindow()
        LiveAudienceActivity.launchAudiencePage(context, data.infoList, data.currentPosition, liveNo)
    }

    fun closeFloatWindow() {
        minimized = false
        floatView?.removeFromWindow()
        floatView = null
    }

    private fun showFloatWindow(activity: Activity) {
        if (floatView != null || !FloatWindowPermissionManager.isFloatWindowOpAllowed(activity)) {
            return
        }
        val data = AudienceDataManager.getDataFromCache() ?: return
        val channel = data.liveInfo?.channelInfo ?: return
        val url = channel.rtmpPullUrl.ifEmpty { channel.httpPullUrl }.ifEmpty { channel.hlsPullUrl }
        val context = activity.applicationContext
        val width = ActivityUtil.dip2px(context, 90f)
        val height = ActivityUtil.dip2px(context, 160f)
        val textureView = TextureView(context)
        floatView = FloatView(context).apply {
            addView(textureView, FrameLayout.LayoutParams(width, height))
            setOnFloatViewClickListener(object : FloatView.OnFloatViewClickListener {
                override fun onClick() {
                    openAudienceActivity(context)
                }
            })
            addToWindow()
            update(width, height, ActivityUtil.dip2px(context, 6f), ActivityUtil.dip2px(context, 80f))
        }
        LiveVideoPlayerManager.getInstance().play(context, url, textureView)
    }
}
