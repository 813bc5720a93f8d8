/*
 * Keeps one WindowManager.LayoutParams that addToWindow, update and the drag handling all share,
 * plus an isAdded flag that makes a repeated add or remove do nothing. Touches on any child are
 * taken here, where the system touch slop separates a drag, which moves the window, from a tap.
 */
package com.example.yiyaoguan111.teamchat.float_window

import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.view.Gravity
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.WindowManager
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * A small window over other apps that holds the call layout. It can be dragged; a tap without
 * dragging is reported to the click listener.
 */
class FloatView(context: Context) : FrameLayout(context) {

    interface OnFloatViewClickListener {
        fun onClick()
    }

    private val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    /**
     * From Android O on, TYPE_APPLICATION_OVERLAY is the window type allowed over other apps;
     * older versions use the deprecated TYPE_PHONE instead.
     */
    private val params = WindowManager.LayoutParams().apply {
        type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            @Suppress("DEPRECATION")
            WindowManager.LayoutParams.TYPE_PHONE
        }
        format = PixelFormat.RGBA_8888
        // FLAG_NOT_FOCUSABLE leaves key input with the app below, and FLAG_LAYOUT_NO_LIMITS lets
        // the window be placed partly off screen.
        flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        gravity = Gravity.END or Gravity.TOP
    }
    private var clickListener: OnFloatViewClickListener? = null
    private var isAdded = false
    private var downRawX = 0f
    private var downRawY = 0f
    private var downX = 0
    private var downY = 0
    private var dragging = false

    fun setOnFloatViewClickListener(listener: OnFloatViewClickListener?) {
        clickListener = listener
    }

    fun addToWindow() {
        // The flag stops addView or removeViewImmediate from being called twice for the same view,
        // which WindowManager rejects with an exception.
        if (isAdded) return
        windowManager.addView(this, params)
        isAdded = true
    }

    fun removeFromWindow() {
        if (!isAdded) return
        windowManager.removeViewImmediate(this)
        isAdded = false
    }

    /**
     * Sets the window size and its offset from the top-right corner.
     */
    fun update(width: Int, height: Int, x: Int, y: Int) {
        params.width = width
        params.height = height
        params.x = x
        params.y = y
        // Before the view is added, only the stored params change; they take effect when
        // addToWindow passes them in.
        if (isAdded) {
            windowManager.updateViewLayout(this, params)
        }
    }

    /**
     * Returning true sends every gesture to onTouchEvent here, so the child views never receive
     * touches.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = true

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downRawX = event.rawX
                downRawY = event.rawY
                downX = params.x
                downY = params.y
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = event.rawX - downRawX
                val dy = event.rawY - downRawY
                // Once the finger passes the slop on either axis, the gesture stays a drag until
                // the next ACTION_DOWN, and each move is measured from the position saved at
                // ACTION_DOWN. Example: the saved x is 40 and the finger has moved 30 px right, so
                // the new x is 40 − 30 = 10 and the window shifts 30 px toward the right edge.
                if (dragging || abs(dx) > touchSlop || abs(dy) > touchSlop) {
                    dragging = true
                    // x counts from the right edge, since the window is anchored at END.
                    update(params.width, params.height, (downX - dx).toInt(), (downY + dy).toInt())
                }
            }
            MotionEvent.ACTION_UP -> {
                // A gesture that never passed the slop counts as a tap, and the listener fires
                // only on release.
                if (!dragging) {
                    clickListener?.onClick()
                }
            }
        }
        return true
    }
}
