package com.example.yiyaoguan111.viewpager

import android.view.View
import androidx.viewpager.widget.PagerAdapter

/**
 * Base for pager adapters whose pages are the views returned by instantiateItem.
 */
abstract class MyPagerAdapter : PagerAdapter() {

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`
}
