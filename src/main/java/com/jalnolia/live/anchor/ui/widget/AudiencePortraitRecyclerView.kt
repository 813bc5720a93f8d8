/*
 * Displays a horizontal strip of audience avatars loaded with Glide, showing at most ten of the
 * users held by a private adapter. Callers add, remove or replace users through the view's
 * methods, which forward to the adapter; the adapter keeps the list and refreshes the whole strip
 * after each change. The layout manager and adapter are created lazily and attached on each attach
 * to the window, so the same list survives a detach and reattach.
 */
package com.jalnolia.live.anchor.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.yiyaoguan111.R
import com.jalnolia.live.adapter.LiveBaseAdapter.LiveViewHolder
import com.jalnolia.live.bean.LiveUser
import kotlin.math.min

class AudiencePortraitRecyclerView : RecyclerView {

    companion object {
        /**
         * Caps how many avatars are bound; extra users are kept in the list but not shown.
         */
        private const val MAX_SHOWN_COUNT: Int = 10
    }

    private val portraitLayoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(context, HORIZONTAL, false)
    }

    private val portraitAdapter: InnerAdapter by lazy {
        InnerAdapter(context)
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Reuses the lazily created instances, so users added while detached still appear once the
        // view is attached.
        layoutManager = portraitLayoutManager
        adapter = portraitAdapter
        overScrollMode = OVER_SCROLL_NEVER
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        layoutManager = null
        adapter = null
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                // Stops the parent from intercepting the gesture from the first touch, so a
                // horizontal swipe scrolls the strip instead of being taken by a scrolling parent;
                // the lock is released on up or cancel.
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    fun addItem(audience: LiveUser) {
        portraitAdapter.addItem(audience)
    }

    fun addItems(audienceList: List<LiveUser>?) {
        portraitAdapter.addItems(audienceList)
    }

    fun removeItem(audience: LiveUser?) {
        portraitAdapter.removeItem(audience)
    }

    fun updateAll(audienceList: List<LiveUser>) {
        // The adapter's clear does not notify by itself, so this relies on addItems to refresh the
        // strip afterwards.
        portraitAdapter.clear()
        addItems(audienceList)
    }

    private class InnerAdapter(private val context: Context) :
        RecyclerView.Adapter<LiveViewHolder>() {

        private val dataSource: MutableList<LiveUser> = mutableListOf()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LiveViewHolder {
            return LiveViewHolder(
                LayoutInflater.from(context).inflate(
                    R.layout.view_item_audience_portrait_layout,
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(holder: LiveViewHolder, position: Int) {
            val imageView = holder.getView<ImageView>(R.id.iv_item_audience_portrait)
            // Position is always below the capped item count, so it stays within the list.
            val audience = dataSource[position]
            imageView?.also {
                Glide.with(context).load(audience.avatar).into(it)
            }
        }

        fun addItem(audience: LiveUser) {
            dataSource.add(audience)
            notifyDataSetChanged()
        }

        fun addItems(audienceList: List<LiveUser>?) {
            val list = audienceList ?: return
            dataSource.addAll(list)
            notifyDataSetChanged()
        }

        fun removeItem(audience: LiveUser?) {
            // Matches by equals and refreshes only when something was actually removed; a null or
            // unknown user leaves the list unchanged.
            if (dataSource.remove(audience)) {
                notifyDataSetChanged()
            }
        }

        fun clear() {
            dataSource.clear()
        }

        override fun getItemCount(): Int {
            // With 15 users in the list this returns 10, so only the first ten in insertion order
            // are bound.
            return min(dataSource.size, MAX_SHOWN_COUNT)
        }
    }
}
