package com.evteria.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.absoluteValue

/**
 * Wraps a scrolling child (e.g. a horizontal RecyclerView) that sits inside a ViewPager2 page
 * scrolling the same way. While the child can still scroll in the direction of the drag, the
 * pager is kept from taking the touch; once the child reaches its end, the pager gets it.
 */
class NestedScrollableHost @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var startX = 0f
    private var startY = 0f

    private fun parentPager(): ViewPager2? {
        var v = parent
        while (v != null && v !is ViewPager2) v = v.parent
        return v as? ViewPager2
    }

    private val child: View? get() = if (childCount > 0) getChildAt(0) else null

    private fun childCanScroll(orientation: Int, delta: Float): Boolean {
        val direction = -delta.toInt().coerceIn(-1, 1)
        return when (orientation) {
            ViewPager2.ORIENTATION_HORIZONTAL -> child?.canScrollHorizontally(direction) ?: false
            else -> child?.canScrollVertically(direction) ?: false
        }
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        handleIntercept(e)
        return super.onInterceptTouchEvent(e)
    }

    private fun handleIntercept(e: MotionEvent) {
        val orientation = parentPager()?.orientation ?: return
        if (!childCanScroll(orientation, -1f) && !childCanScroll(orientation, 1f)) return
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = e.x
                startY = e.y
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = e.x - startX
                val dy = e.y - startY
                val horizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL
                val along = if (horizontal) dx else dy
                val across = if (horizontal) dy else dx
                if (along.absoluteValue > touchSlop || across.absoluteValue > touchSlop) {
                    if (across.absoluteValue > along.absoluteValue) {
                        // A drag across the pager's direction belongs to neither; let parents decide.
                        parent.requestDisallowInterceptTouchEvent(false)
                    } else {
                        parent.requestDisallowInterceptTouchEvent(childCanScroll(orientation, along))
                    }
                }
            }
        }
    }
}
