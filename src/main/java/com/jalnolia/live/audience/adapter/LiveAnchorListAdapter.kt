/*
 * Shows one full-size audience view per LiveInfo in a RecyclerView. onCreateViewHolder builds the
 * view, and onBindViewHolder passes the item at each position to that view's renderData. The item
 * count and lookup both read the list given to the constructor.
 */
package com.jalnolia.live.audience.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.yiyaoguan111.BaseNewActivity
import com.jalnolia.live.audience.view.BaseAudienceContentView
import com.jalnolia.live.audience.view.PkAudienceContentView
import com.jalnolia.live.bean.LiveInfo

class LiveAnchorListAdapter(
    private val activity: BaseNewActivity,
    dataSource: List<LiveInfo>,
) : RecyclerView.Adapter<LiveAnchorListAdapter.ListViewHolder>() {
    private val liveInfoList: List<LiveInfo> = dataSource
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder {
        // Every holder gets a PkAudienceContentView. viewType is ignored, so all rows share one
        // layout.
        val audienceView = PkAudienceContentView(activity)
        audienceView.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return ListViewHolder(audienceView)
    }

    override fun onBindViewHolder(holder: ListViewHolder, position: Int) {
        holder.contentView.renderData(getItem(position))
    }

    override fun getItemCount(): Int {
        return liveInfoList.size
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside 0 until getItemCount().
     */
    fun getItem(position: Int): LiveInfo {
        return liveInfoList[position]
    }

    class ListViewHolder(itemView: BaseAudienceContentView) :
        RecyclerView.ViewHolder(itemView) {
        val contentView: BaseAudienceContentView = itemView
    }

}
