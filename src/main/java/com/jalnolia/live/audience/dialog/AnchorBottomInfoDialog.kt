/*
 * Shows a full-width bottom sheet with an anchor's avatar, a subscribe toggle, a close button and
 * a back-home action, built from the subscribe status and avatar passed to the constructor.
 * onCreateView inflates the layout and wires the views, and each onStart then places and sizes the
 * window. The subscribe and back-home taps go to a callback set through setClickCallback, and with
 * no callback set those two buttons do nothing.
 */
package com.jalnolia.live.audience.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.util.ActivityUtil
import com.example.yiyaoguan111.util.GlideLoadUtils

class AnchorBottomInfoDialog(val subscribeStatus: String, val anchorAvator: String) : DialogFragment() {

    /** Used by the system to re-create the dialog, which then closes: the caller's status, avatar and callback are gone. */
    constructor() : this("0", "")

    /**
     * Held only in memory, so a re-created fragment has no callback until setClickCallback is
     * called again.
     */
    private var clickCallback: OnClickCallback? = null

    interface OnClickCallback {
        fun subscribe(status: String)

        fun backHome()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any saved state means the no-argument constructor built this instance, so it closes at
        // once rather than show default values with no callback.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.anchor_info_dialog_layout, container, false)
        initView(rootView)
        return rootView
    }

    override fun onStart() {
        super.onStart()
        initParams()
    }

    fun initView(rootView: View) {
        GlideLoadUtils.getInstance()
            .glideLoad(context, anchorAvator, rootView.findViewById<ImageView>(R.id.iv_anchor_avtor), -1)
        rootView.findViewById<View>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
        rootView.findViewById<TextView>(R.id.tv_subscribe_status).run {
            // Only "0" counts as not subscribed and shows the subscribe-now label, and every other
            // value shows the subscribed label.
            text = if (subscribeStatus == "0") {
                "立即订阅"
            } else {
                "已订阅"
            }
            setOnClickListener {
                if (clickCallback != null) {
                    dismiss()
                    // Sends the requested new status, the opposite of the shown one: "0" becomes
                    // "1" and any other value becomes "0". The dialog is dismissed before the
                    // callback runs.
                    clickCallback?.subscribe(if (subscribeStatus == "0") "1" else "0")
                }
            }
        }
        rootView.findViewById<View>(R.id.tv_back_home).setOnClickListener {
            // With no callback set, the tap is ignored and the dialog stays open.
            if (clickCallback != null) {
                dismiss()
                clickCallback?.backHome()
            }
        }
    }

    private fun initParams() {
        // 获取Dialog窗口
        val window = dialog!!.window
        if (window != null) {
            // A transparent window background leaves only the layout's own drawing visible.
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // 获取布局参数，目的是设置Dialog的宽高，位置
            val windowParams = window.attributes
            // 设置 Dialog 位于底部
            windowParams.gravity = Gravity.BOTTOM
            // 宽度填充屏幕
            windowParams.width = WindowManager.LayoutParams.MATCH_PARENT
            // 固定高度
            windowParams.height = ActivityUtil.dip2px(context, 241f)
            // 背景不变暗
            windowParams.dimAmount = 0.0f
            // Assigning the params back is what applies the gravity, size and dim changes to the
            // window.
            window.attributes = windowParams
        }
        // Set on every start, so a back press or an outside tap can close the sheet.
        isCancelable = true
    }

    fun setClickCallback(clickCallback: OnClickCallback?) {
        this.clickCallback = clickCallback
    }
}
