package com.jalnolia.live.audience.view

import android.widget.FrameLayout
import com.example.yiyaoguan111.BaseNewActivity
import com.jalnolia.live.bean.LiveInfo

/**
 * One page of the audience room list: it shows the room it is given.
 */
abstract class BaseAudienceContentView(protected val activity: BaseNewActivity) : FrameLayout(activity) {

    protected var liveInfo: LiveInfo? = null
        private set

    fun renderData(info: LiveInfo) {
        liveInfo = info
        onRenderData(info)
    }

    protected abstract fun onRenderData(info: LiveInfo)
}
