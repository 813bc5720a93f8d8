package com.example.yiyaoguan111.viewpager

import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/**
 * Wraps a pager adapter so its pages repeat endlessly: with more than one real page the pager
 * sees a very large count, and the wrapped adapter gets the virtual positions (it folds them
 * back with getRealCount()).
 */
class InfiniteLoopViewPagerAdapter(private val adapter: PagerAdapter) : PagerAdapter() {

    fun getRealCount(): Int = adapter.count

    override fun getCount(): Int {
        val real = getRealCount()
        return if (real > 1) LOOP_COUNT else real
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any =
        adapter.instantiateItem(container, position)

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        adapter.destroyItem(container, position, `object`)
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean = adapter.isViewFromObject(view, `object`)

    override fun startUpdate(container: ViewGroup) = adapter.startUpdate(container)

    override fun finishUpdate(container: ViewGroup) = adapter.finishUpdate(container)

    override fun saveState(): Parcelable? = adapter.saveState()

    override fun restoreState(state: Parcelable?, loader: ClassLoader?) = adapter.restoreState(state, loader)

    override fun notifyDataSetChanged() {
        adapter.notifyDataSetChanged()
        super.notifyDataSetChanged()
    }

    companion object {
        /** Large enough to never reach either end by swiping, small enough for the pager's arithmetic. */
        const val LOOP_COUNT = 100000
    }
}
