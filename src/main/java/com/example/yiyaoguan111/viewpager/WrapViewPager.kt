/*
 * Sizes the pager to the height of the page being shown instead of filling its parent, and takes
 * mostly vertical drags away from its child pages. onMeasure picks a child, measures it at the
 * pager's width with unbounded height, caches positive heights in heightMap by current item, and
 * then forces that height as an exact spec before the default measure. The page-change listener
 * calls requestLayout so each selection runs this measure again. clearHeightCache drops every
 * cached height so pages whose content has changed get measured afresh.
 */
package com.example.yiyaoguan111.viewpager

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class WrapViewPager(context: Context, attributeSet: AttributeSet) : ViewPager(context, attributeSet) {

    private val heightMap: HashMap<Int, Int> = HashMap()
    private var downX: Float = 0f
    private var downY: Float = 0f

    fun clearHeightCache() {
        heightMap.clear()
    }

    init {
        addOnPageChangeListener(object :SimpleOnPageChangeListener(){
            override fun onPageSelected(position: Int) {
                //子页面改变，请求父容器进行重新 measure
                requestLayout()
            }
        })
    }

    /**
     * Clamps the item index into the child range. For example, currentItem 5 with 3 children gives
     * 2, and -1 gives 0. For an index already in range, the modulo returns it unchanged, so 1 with
     * 3 children stays 1.
     */
    private fun normalizePageIndex(currentItem: Int, childCount: Int): Int {
        if (childCount <= 0) {
            return 0
        }
        if (currentItem < 0) {
            return 0
        }
        return if (currentItem >= childCount) childCount - 1 else currentItem % childCount
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val adapterCount = this.adapter?.count ?: 0
        // With no pages, the parent's spec is used as given, so no height is forced.
        if (adapterCount == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }

        val childCount = childCount
        val currentChild = getChildAt(normalizePageIndex(currentItem, childCount))
        var usedHeightMeasureSpec = heightMeasureSpec
        if (currentChild != null) {
            // 程序首次启动的时候，获取到的高度为0，则需要主动去调用测量方法，measure 完之后，再获取高度.
            // heightMap 中的缓存，是为了在 ViewPager 切换的时候，重新计算高度.
            // 试想一下，如果页面之间的高度是不一样的，如果不根据每个页面的高度调整 ViewPager 的高度，
            // 则切换页面后，ViewPager会高度始终保持为第一个页面的高度
            var measuredHeight = heightMap[currentItem]
            // A missing or non-positive entry triggers a fresh measure, so a page that measured 0
            // before it had content is retried on the next pass.
            if (measuredHeight == null || measuredHeight <= 0) {
                val childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(
                    MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY)
                val childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                currentChild.measure(childWidthMeasureSpec, childHeightMeasureSpec)
                measuredHeight = currentChild.measuredHeight
                // Only positive heights are cached; a 0 result is still applied below but is not
                // remembered.
                if (measuredHeight > 0) {
                    heightMap[currentItem] = measuredHeight
                }
            }
            usedHeightMeasureSpec = MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY)
        } else {
            // 如果直到需要进行测量的时候，还获取不到 childView，则根据 heightMap 重新调整高度
            val existingHeight = heightMap[currentItem]
            // With no child and no positive cached height, the parent's original height spec
            // passes through unchanged.
            if (existingHeight != null && existingHeight > 0) {
                usedHeightMeasureSpec = MeasureSpec.makeMeasureSpec(existingHeight, MeasureSpec.EXACTLY)
            }
        }
        super.onMeasure(widthMeasureSpec, usedHeightMeasureSpec)
    }

    // 解决 ViewPager 嵌套滑动的时候，无法执行垂直方向的滚动
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // The anchor point moves to the latest event after each mostly horizontal move, so every
        // comparison uses the step since the previous event rather than since ACTION_DOWN.
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
            }
            MotionEvent.ACTION_MOVE -> {
                val moveY = ev.y - downY
                val moveX = ev.x - downX
                // For example, a down at (0,0) followed by a move to (3,10) has |3| < |10|, so the
                // pager claims the gesture. A move to (10,2) falls through to normal paging.
                if (Math.abs(moveX) < Math.abs(moveY)) {
                    return true
                }
                downX = ev.x
                downY = ev.y
            }
        }
        return super.onInterceptTouchEvent(ev)
    }
}
