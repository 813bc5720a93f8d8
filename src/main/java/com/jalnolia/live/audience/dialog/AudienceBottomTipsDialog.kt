/*
 * Shows a full-width bottom sheet with three playback options, minimize, clear screen and exit,
 * and forwards each tap to a callback set through setClickCallback. onCreateView inflates the
 * layout and wires the buttons, and each onStart then styles, places and sizes the window. Only
 * the clear-screen option closes the sheet itself.
 */
package com.jalnolia.live.audience.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.fragment.app.DialogFragment

import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.util.ActivityUtil

class AudienceBottomTipsDialog : DialogFragment() {

    /**
     * Null until setClickCallback is called, and taps made before then reach no handler.
     */
    private var clickCallback: OnClickCallback? = null

    interface OnClickCallback {
        fun minimize()

        fun clearScreen()

        fun exit()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.video_float_play_layout, container, false)
        initView(rootView)
        return rootView
    }

    override fun onStart() {
        super.onStart()
        initParams()
    }

    fun initView(rootView: View) {
        rootView.findViewById<View>(R.id.tv_mini).setOnClickListener {
            // The sheet stays open after this call, and the same holds for exit.
            clickCallback?.minimize()
        }
        rootView.findViewById<View>(R.id.tv_exit).setOnClickListener {
            clickCallback?.exit()
        }
        rootView.findViewById<View>(R.id.tv_clear_screen).setOnClickListener {
            if (clickCallback != null) {
                dismiss()
                // Runs only when a callback exists: the sheet is dismissed first, then the
                // screen-clearing callback is called.
                clickCallback?.clearScreen()
            }
        }
    }

    private fun initParams() {
        // 获取Dialog窗口
        val window = dialog!!.window
        if (window != null) {
            // This drawable resource replaces the window's default background.
            window.setBackgroundDrawableResource(R.drawable.shape_black_top_16r)
            // 获取布局参数，目的是设置Dialog的宽高，位置
            val windowParams = window.attributes
            // 设置 Dialog 位于底部
            windowParams.gravity = Gravity.BOTTOM
            // 宽度填充屏幕
            windowParams.width = WindowManager.LayoutParams.MATCH_PARENT
            // 固定高度
            windowParams.height = ActivityUtil.dip2px(context, 164f)
            // 背景不变暗
            windowParams.dimAmount = 0.0f
            // Writing the params back applies the bottom gravity, full width, 164dp height and
            // zero dim.
            window.attributes = windowParams
        }
        // A back press or an outside tap can close the sheet.
        isCancelable = true
    }

    fun setClickCallback(clickCallback: OnClickCallback?) {
        this.clickCallback = clickCallback
    }
}
