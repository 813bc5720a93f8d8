/*
 * Lets the user drag this frame anywhere inside its parent by changing its translation. Each move
 * is clamped so the view stays fully within the parent bounds worked out in onSizeChanged. On
 * release a Scroller snaps it horizontally, driven frame by frame through computeScroll. The
 * gesture is reported as a click when the finger stayed within the touch slop of where it went
 * down. The view needs a parent that is a View, and it consumes every touch event it receives.
 */
package com.example.yiyaoguan111.teamchat.ui

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import android.widget.Scroller
import kotlin.math.abs

// 在window内滚动的framelayout
class ScrollInWindowFrameLayout(context: Context, attributeSet: AttributeSet) :
    FrameLayout(context, attributeSet) {

    private val mScroller: Scroller = Scroller(context)

    /**
     * Allowed range for the view's left and top edge in parent coordinates; a 300 px wide child in
     * a 1080 px parent gives right = 780.
     */
    private var rectBound = Rect()

    // 当前手指所在的x坐标
    private var rawX = 0f

    // 当前手指所在的y坐标
    private var rawY = 0f

    // 手指触摸屏幕时的x位置
    private var mXInScreen = 0f

    // 手指触摸屏幕时的y位置
    private var mYInScreen = 0f

    interface OnScrollViewClickListener {
        fun onViewClick(view: View)
    }

    private var onScrollViewClickListener: OnScrollViewClickListener? = null

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Throws when there is no View parent, because the bounds come from that parent's size.
        if (parent == null || parent !is View) {
            throw RuntimeException("must has parent")
        }
        val parentView = parent as View
        rectBound.set(
            0, // 左边
            0, // 上边
            parentView.width - w, // 右边
            parentView.height - h // 底部
        )
    }


    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Stops a running snap so the finger takes over from the current position.
                if (!mScroller.isFinished) {
                    mScroller.abortAnimation()
                }
                rawX = event.rawX
                rawY = event.rawY
                mXInScreen = event.rawX
                mYInScreen = event.rawY
            }

            MotionEvent.ACTION_MOVE -> {
                // Delta since the last event; rawX and rawY move forward after each move, while
                // mXInScreen and mYInScreen stay at the down point for the click test.
                var translationX = event.rawX - rawX
                var translationY = event.rawY - rawY
                // 当前位置 + 移动的位置
                if (left + this.getTranslationX() + translationX <= rectBound.left) {
                    // Each clamp trims the delta so left plus translation stays inside rectBound;
                    // with left 0, translation 700, delta 200 and right bound 780, the delta
                    // becomes 80 and the translation 780.
                    translationX = rectBound.left - left - getTranslationX()
                }

                if (left + this.getTranslationX() + translationX > rectBound.right) {
                    translationX = rectBound.right - left - getTranslationX()
                }

                if (top + this.getTranslationY() + translationY <= rectBound.top) {
                    translationY = rectBound.top - getTranslationY() - top
                }

                if (top + this.getTranslationY() + translationY > rectBound.bottom) {
                    translationY = rectBound.bottom - top - getTranslationY()
                }
                this.setTranslationX(this.getTranslationX() + translationX)
                this.setTranslationY(this.getTranslationY() + translationY)
                rawX = event.rawX
                rawY = event.rawY
            }

            MotionEvent.ACTION_UP -> {
                hanleUpEvent(event)
            }
        }

        // Consuming ACTION_DOWN is what makes the later MOVE and UP events arrive here.
        return true
    }

    private fun hanleUpEvent(event: MotionEvent) {
        val parentView = parent as View
        // x is left plus translationX. A view whose left edge lies in the parent's left half moves
        // to parent x 0, e.g. left 780 and translation -500 give dx -280. Otherwise the
        // translation returns to 0, its laid-out position.
        if (x < parentView.width / 2) {
            startScroll((-left - getTranslationX()).toInt(), 0)
        } else {
            startScroll(-getTranslationX().toInt(), 0)
        }
        // 处理手指点击
        if (isOnClickEvent(event)) {
            // This runs after the snap has started, so a tap also snaps the view.
            onScrollViewClickListener?.onViewClick(this)
        }
    }

    private fun isOnClickEvent(event: MotionEvent): Boolean {
        val mTouchSlop = ViewConfiguration.get(context).scaledTouchSlop
        return (abs(event.rawX - mXInScreen) <= mTouchSlop
                && abs(event.rawY - mYInScreen) <= mTouchSlop)
    }

    private fun startScroll(dx: Int, dy: Int) {
        // Only the x values matter, because dy is always 0 and computeScroll applies currX alone,
        // over 100 ms.
        mScroller.startScroll(
            getTranslationX().toInt(),
            y.toInt(),
            dx,
            dy,
            100
        ) // 参数一二为起始位置 ，参数3，4是偏移位置
        invalidate()
    }

    override fun computeScroll() {
        super.computeScroll()
        // True until the 100 ms scroll ends; each pass sets translationX and schedules another
        // redraw.
        if (mScroller.computeScrollOffset()) {
            setTranslationX(mScroller.currX.toFloat())
            postInvalidate()
        }
    }

    fun setOnScrollViewClickListener(onScrollViewClickListener: OnScrollViewClickListener?) {
        this.onScrollViewClickListener = onScrollViewClickListener
    }
}
