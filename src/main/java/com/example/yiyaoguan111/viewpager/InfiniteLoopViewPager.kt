package com.example.yiyaoguan111.viewpager

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager
import com.example.yiyaoguan111.EntityBaseApplication

/**
 * A banner pager that loops through an InfiniteLoopViewPagerAdapter and is auto-played by a
 * handler (message 0 advances a page). While a finger is down, auto-play stops and the
 * application's isDown flag is set; lifting it sends message 1 to restart the cycle.
 */
class InfiniteLoopViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    private var autoPlayHandler: Handler? = null

    /** Sets the looping adapter and starts in the middle of the virtual range, on real page 0. */
    fun setInfinateAdapter(handler: Handler?, adapter: InfiniteLoopViewPagerAdapter) {
        autoPlayHandler = handler
        setAdapter(adapter)
        val real = adapter.getRealCount()
        if (real > 1) {
            val middle = adapter.count / 2
            setCurrentItem(middle - middle % real, false)
        }
    }

    private fun setDown(down: Boolean) {
        (context.applicationContext as? EntityBaseApplication)?.isDown = down
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                setDown(true)
                autoPlayHandler?.removeMessages(0)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                setDown(false)
                autoPlayHandler?.let {
                    it.removeMessages(0)
                    it.removeMessages(1)
                    it.sendEmptyMessage(1)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
