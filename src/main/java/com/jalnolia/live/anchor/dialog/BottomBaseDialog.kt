package com.jalnolia.live.anchor.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.LinearLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.isActive

/**
 * A dialog at the bottom of the screen, full width: a top part (title row) over a bottom part
 * (content). Subclasses fill both; the parts are drawn again on every show. roomScope runs the
 * dialog's requests on the main thread; a subclass cancels it when the dialog goes, and the next
 * show makes a new one.
 */
abstract class BottomBaseDialog(protected val activity: Activity) : Dialog(activity) {

    private val topView = FrameLayout(activity)
    private val bottomView = FrameLayout(activity)

    protected val rootView: View = LinearLayout(activity).apply {
        orientation = LinearLayout.VERTICAL
        setBackgroundColor(Color.WHITE)
        addView(topView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        addView(bottomView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    protected var roomScope: CoroutineScope = newScope()
        private set

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(rootView)
    }

    protected abstract fun renderTopView(parent: FrameLayout)

    protected abstract fun renderBottomView(parent: FrameLayout)

    /**
     * Clears both parts and renders them from the current data.
     */
    protected open fun renderRootView(rootView: View) {
        topView.removeAllViews()
        bottomView.removeAllViews()
        renderTopView(topView)
        renderBottomView(bottomView)
    }

    override fun show() {
        if (activity.isFinishing) {
            return
        }
        if (!roomScope.isActive) {
            roomScope = newScope()
        }
        renderRootView(rootView)
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        super.show()
    }

    private fun newScope() = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
}
