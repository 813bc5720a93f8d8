package com.jalnolia.live.audience.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

/**
 * Covers the video when the room cannot be watched: type 1 when the room closed or the anchor
 * left, type 2 when the stream failed to play.
 */
class AudienceErrorStateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val tipView = TextView(context).apply {
        setTextColor(Color.WHITE)
        gravity = Gravity.CENTER
    }

    init {
        setBackgroundColor(Color.parseColor("#CC000000"))
        addView(tipView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        visibility = GONE
    }

    fun renderInfo(type: Int) {
        tipView.text = if (type == TYPE_ERROR) "直播加载失败，请稍后重试" else "直播已结束"
        visibility = VISIBLE
    }

    fun hide() {
        visibility = GONE
    }

    companion object {
        const val TYPE_FINISHED = 1
        const val TYPE_ERROR = 2
    }
}
