/*
 * Shows adapter items in a horizontal row that loops without end. With three or more items it
 * builds five children around currentIndex and scrolls so the current item's view comes first. A
 * drag moves the row by half the finger distance, and on release an animation settles on the
 * previous, same or next item; a handler also posts an auto-advance every three seconds. Each
 * completed move changes currentIndex and rebuilds every child, and onLayout then returns the row
 * to its resting offset. With one or two items the children are laid out flat and touch goes to
 * the base class.
 */
package com.example.yiyaoguan111.view.infiniteLoopScrollLayout

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import kotlin.math.abs

class InfiniteLoopScrollLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /** 适配器 */
    private var adapter: Adapter? = null

    /** 水平移动的 slop */
    private var mTouchSlop = 0

    /** 当前 item 的数据下标 */
    private var currentIndex: Int = 0

    /** 按下时的横坐标 */
    private var downX = 0f

    /** 手指滑动的横向总的距离 */
    private var totalDragX = 0f

    /** 设置 Adapter，此时初始化子布局 */
    fun setAdapter(adapter: Adapter) {
        // Cancelling the settle and the pending auto-advance first keeps old callbacks from
        // changing the index for the new data. The scroll is set to 0 here, and the next layout
        // pass moves it to the resting offset when there are three or more children.
        settleAnimator?.cancel()
        this.adapter = adapter
        currentIndex = 0
        downX = 0f
        totalDragX = 0f
        stopAutoScroll()
        createInitialChildren()
        if (autoScrollEnabled && adapter.getItemCount() > 2) {
            startAutoScroll()
        }
        // 重置滚动位置
        scrollTo(0, 0)
    }

    fun getAdapter(): Adapter? = adapter

    init {
        init()
    }

    /** 初始化定义 */
    private fun init() {
        orientation = HORIZONTAL
        mTouchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    /** 自动跑马灯：每隔固定时间滚动到下一项 */
    private val handler = Handler(Looper.getMainLooper())
    private var autoScrollIntervalMs = 3000L
    private var autoScrollEnabled = true
    private var isSettleAnimating = false
    private var settleAnimator: ValueAnimator? = null

    private val autoScrollRunnable = object : Runnable {
        override fun run() {
            // It only advances when no settle is running and the looping children exist; otherwise
            // it posts itself again. After an advance, the next run is posted when the animation
            // ends, not here.
            if (autoScrollEnabled && !isSettleAnimating && childCount >= 3) {
                performScrollToNext()
            } else if (autoScrollEnabled) handler.postDelayed(this, autoScrollIntervalMs)
        }
    }

    /** 启动自动跑马灯 */
    fun startAutoScroll() {
        val adapter = adapter ?: return
        if (!autoScrollEnabled || adapter.getItemCount() < 3) return
        // Removing first keeps repeated calls, such as one on every touch release, from stacking
        // pending runnables.
        handler.removeCallbacks(autoScrollRunnable)
        handler.postDelayed(autoScrollRunnable, autoScrollIntervalMs)
    }

    /** 停止自动跑马灯 */
    fun stopAutoScroll() {
        handler.removeCallbacks(autoScrollRunnable)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Detaching removed the pending runnable, so auto-advance has to be posted again on
        // reattach.
        if (adapter != null && autoScrollEnabled && adapter!!.getItemCount() > 2) {
            startAutoScroll()
        }
    }

    override fun onDetachedFromWindow() {
        settleAnimator?.cancel()
        stopAutoScroll()
        super.onDetachedFromWindow()
    }

    fun generateDefaultLayoutParam(): LayoutParams {
        return LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
    }

    /**
     * 创建初始的5个布局，*/
    private fun createInitialChildren() {
        Log.e("AAAAA", "createInitialChildren")
        removeAllViews()

        if (adapter == null || adapter!!.getItemCount() <= 0) return

        val count = adapter!!.getItemCount()

        // 只有一个/两个子项时用平铺，不循环
        if (count < 3){
            for (i in 0 until count) {
                addAndBindData(i)
            }
            return
        }

        // 创建index-1、index、index+1、index+2、index+3。
        // 不足4项时，index+3 用 index
        val pre1 = (currentIndex - 1 + count) % count
        val pre2 = currentIndex
        val pre3 = (currentIndex + 1) % count
        val pre4 = (currentIndex + 2) % count
        val pre5 = if (count >=4)
            (currentIndex + 3) % count
        else currentIndex
        // The order matters: child 0 is the previous item, hidden by the resting offset, and child
        // 1 is the current one. For example, count 5 and index 4 add 3, 4, 0, 1, 2, while count 3
        // and index 0 add 2, 0, 1, 2, 0.
        addAndBindData(pre1)
        addAndBindData(pre2)
        addAndBindData(pre3)
        addAndBindData(pre4)
        addAndBindData(pre5)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // 未拖动且无动画时，滚动到默认居中位置
        if (childCount > 2 && totalDragX == 0f && !isSettleAnimating) {
            // After a completed move, the rebuilt children start one item over. Returning to the
            // resting offset then brings the new current item into the first slot.
            scrollTo(getMaxScrollDistance(), 0)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // 打印测量尺寸
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            Log.e("AAAAA", "onMeasure width=${measuredWidth} childWidth=${child.measuredWidth} childHeight=${child.measuredHeight}")
        }
    }

    /**
     * 获取默认居中需要滚动的距离*/
    private fun getMaxScrollDistance(): Int {
        //至少要有3个
        if (childCount < 3) return 0
        // The resting offset is the first child's width plus its end margin. For example, width
        // 300 and margin 20 give 320. Moves use 0 to reach the previous item and twice this value
        // to reach the next.
        val first = getChildAt(0)
        val firstWidth = first.measuredWidth
        val lp = first.layoutParams as LayoutParams
        return firstWidth + lp.marginEnd
    }

    /**
     * 添加新的 item 布局并刷新数据*/
    private fun addAndBindData(pos: Int) {
        val adapter = adapter ?: return
        val type = adapter.getItemViewType(pos)
        val child = adapter.onCreateView(this, type)
        // Params set by onCreateView are kept. The view is bound after addView, so it already has
        // this parent when onBindView runs.
        val lp = child.layoutParams ?: generateDefaultLayoutParam()
        addView(child, lp)
        adapter.onBindView(child, pos, type)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                // DOWN is handled here too, because if a child takes the DOWN, onTouchEvent never
                // sees it. downX must still be set before an intercepted MOVE arrives.
                settleAnimator?.cancel()
                handler.removeCallbacks(autoScrollRunnable)
                downX = ev.x
            }

            MotionEvent.ACTION_MOVE -> {
                val dx = ev.x - downX
                // Returning true once past the touch slop takes the rest of the gesture from the
                // children, so it becomes a drag.
                if (abs(dx) > mTouchSlop) return true
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                startAutoScroll()
            }
        }
        return super.onInterceptTouchEvent(ev)
    }


    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // With fewer than three items there is nothing to loop, so dragging is disabled.
        if (adapter == null || adapter!!.getItemCount() < 3) {
            return super.onTouchEvent(event)
        }

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                settleAnimator?.cancel()
                handler.removeCallbacks(autoScrollRunnable)
                downX = event.x
            }

            MotionEvent.ACTION_MOVE -> {
                // The drag is measured from the down point each time, not added up per event.
                totalDragX = event.x - downX
                updateChildWidthByDrag()
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // settleToNearestItem reads totalDragX before it is cleared. Clearing it lets
                // onLayout re-center once no settle is running.
                settleToNearestItem()
                totalDragX = 0f
            }
        }

        return true
    }

    /**
     * 根据手指滑动距离滚动*/
    @SuppressLint("UseKtx")
    private fun updateChildWidthByDrag() {
        if (childCount < 3) return
        val maxDrag = getMaxScrollDistance()
        // The row moves half as far as the finger and stops one item away in either direction. For
        // example, maxDrag 300 and totalDragX -200 give delta -100, progress 1/3 and scrollX 400.
        // A drag of 600 or more pins the row at 0 or 600.
        val delta = totalDragX / 2
        val limit = maxDrag.coerceAtLeast(1).toFloat()

        val progress = abs(delta.coerceIn(-limit, limit)) / limit
        when {
            delta > 0 -> scrollTo(((1 - progress) * maxDrag).toInt(), 0)
            delta < 0 -> scrollTo(((1 + progress) * maxDrag).toInt(), 0)
            else -> scrollTo(maxDrag, 0)
        }
    }

    /**
     * 滑动到指定位置*/
    @SuppressLint("UseKtx")
    private fun settleToNearestItem() {
        if (adapter == null) return
        if (childCount < 3) return

        // The threshold compares the raw finger drag, not the halved scroll, with half an item.
        // With maxScroll 300, a drag of -200 is past 150, so the row animates to 600 and the index
        // advances. A drag of 100 animates back to 300.
        val drag = totalDragX
        val maxScroll = getMaxScrollDistance()
        val move = maxScroll.coerceAtLeast(1)
        val shouldAdvanceLeft = drag < 0f
        val accepted = abs(drag) > move / 2f
        val exceedThresholdLeft = shouldAdvanceLeft && accepted
        val exceedThresholdRight = drag > 0f && accepted

        val moveTarget = if(exceedThresholdLeft) 2 * maxScroll
            else if (exceedThresholdRight) 0
            else maxScroll

        // The animation starts from wherever the drag left scrollX, so it never jumps at release.
        val startScrollX = scrollX
        isSettleAnimating = true
        val animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 250L
            interpolator = DecelerateInterpolator()
            addUpdateListener { anim ->
                val fraction = (anim.animatedValue as Float).coerceIn(0f, 1f)
                val newX = (startScrollX + (moveTarget - startScrollX) * fraction).toInt()
                scrollTo(newX, 0)
            }
            doOnEnd {
                isSettleAnimating = false
                settleAnimator = null
                if(exceedThresholdLeft || exceedThresholdRight) {
                    // The wrap keeps the index in range. For example, with 5 items, moving left
                    // from 4 gives 0 and moving right from 0 gives 4. After the rebuild, the item
                    // that was scrolled into view becomes child 1.
                    currentIndex = if (exceedThresholdLeft) {
                        (currentIndex + 1) % adapter!!.getItemCount()
                    } else {
                        (currentIndex - 1 + adapter!!.getItemCount()) % adapter!!.getItemCount()
                    }
                    createInitialChildren()
                }
                if (autoScrollEnabled) {
                    handler.postDelayed(autoScrollRunnable, autoScrollIntervalMs)
                }
            }
        }
        animator.start()
        settleAnimator = animator
    }
    /**
     * The action runs from onAnimationEnd. onAnimationCancel only clears the settle flag and the
     * stored animator, which the runnable and onLayout check.
     */
    private fun ValueAnimator.doOnEnd(action : () -> Unit) {
        addListener(object : Animator.AnimatorListener{
            override fun onAnimationStart(animation : Animator) {}

            override fun onAnimationRepeat(animation : Animator) {}

            override fun onAnimationEnd(animation : Animator) {

                action.invoke()
            }

            override fun onAnimationCancel(animation : Animator) {
                isSettleAnimating = false
                settleAnimator = null
            }
        })}


    /**
     * This is the same animation as a left settle, but it always targets twice the resting offset.
     * It then advances currentIndex by one with wrap, rebuilds the children and posts the next
     * cycle.
     */
    private fun performScrollToNext() {
        if(childCount < 3) return
        settleAnimator?.cancel()
        settleAnimator = null

        val startScrollX = scrollX
        val maxScroll = getMaxScrollDistance() * 2
        isSettleAnimating = true
        val animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 250L
            interpolator = DecelerateInterpolator()
            addUpdateListener { animation ->
                val fraction = (animation.animatedValue as Float).coerceIn(0f, 1f)
                val newX = (startScrollX + (maxScroll - startScrollX) * fraction).toInt()
                scrollTo(newX, 0)
            }
            doOnEnd {
                isSettleAnimating = false
                settleAnimator = null
                currentIndex = (currentIndex + 1) % adapter!!.getItemCount()
                createInitialChildren()
                if (autoScrollEnabled) {
                    handler.postDelayed(autoScrollRunnable, autoScrollIntervalMs)
                }
            }
        }
        animator.start()
        settleAnimator = animator
    }

    /**
     * The layout calls getItemCount, then getItemViewType, onCreateView and onBindView for each
     * position. Views are created again on every rebuild, not reused.
     */
    abstract class Adapter {
        abstract fun getItemCount(): Int
        open fun getItemViewType(position: Int): Int = 0
        abstract fun onCreateView(parent: ViewGroup, viewType: Int): View
        open fun onBindView(view: View, position: Int, viewType: Int) {}
    }
}
