/*
 * Reads ViewPager2's private RecyclerView by reflection and triples its touch slop, for example 8
 * to 24, so a sideways drag must travel farther before paging starts.
 */
@file:JvmName("HealthOneHomeFragmentKt")

package com.example.yiyaoguan111.healthone.fragment

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * 将viewpager2内部RecyclerView的触摸阈值放大3倍，降低横向滑动的灵敏度
 */
fun ViewPager2.reduceSlop() {
    // If either field is missing or inaccessible, the exception is swallowed and the slop stays
    // unchanged.
    try {
        val recyclerView = ViewPager2::class.java.getDeclaredField("mRecyclerView")
        recyclerView.isAccessible = true
        val rv = recyclerView.get(this) as RecyclerView

        val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
        touchSlopField.isAccessible = true
        val touchSlop = touchSlopField.get(rv) as Int
        touchSlopField[rv] = touchSlop * 3
    } catch (ignore: Exception) {
    }
}
