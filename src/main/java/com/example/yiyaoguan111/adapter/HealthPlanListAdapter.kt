/*
 * Splits a flat list of health plan entries into ViewPager pages. Each page inflates a layout
 * whose RecyclerView shows that page's slice in a four-column grid. The page count and the slice
 * bounds use the same page size of 8, and a tap on any grid item is passed to the caller's
 * clickBlock.
 */
package com.example.yiyaoguan111.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.HealthPlanDetailAdapter
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.ListTypeFactory
import com.example.yiyaoguan111.entity.HealthPlanListEntity
import kotlin.math.ceil

/**
 * Pages the health plan list, showing up to 8 entries per page in a 4-column grid.
 */
class HealthPlanListAdapter(
    val context: Context,
    val mDatas: ArrayList<HealthPlanListEntity>,
    val clickBlock: (item: HealthPlanListEntity) -> Unit
) : PagerAdapter() {

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(context).inflate(R.layout.item_healthplan_viewpager, container, false)
        // The view is added to the container here, and destroyItem later removes the same object
        // returned below.
        container.addView(view)
        val recy = view.findViewById<RecyclerView>(R.id.recy)
        recy.layoutManager = GridLayoutManager(recy.context, 4)
        val detailAdapter = HealthPlanDetailAdapter<HealthPlanListEntity>(recy.context, ListTypeFactory { itemView, viewType, item ->
            clickBlock(item as HealthPlanListEntity)
        })
        // Slice for this page: with 19 entries, page 2 starts at 16 and its end of 24 is clamped
        // to 19, giving 3 items.
        val start = position * 8
        var end = start + 8
        end = if (end > this@HealthPlanListAdapter.mDatas.size) this@HealthPlanListAdapter.mDatas.size else end
        detailAdapter.setDataList(this@HealthPlanListAdapter.mDatas.subList(start, end))
        recy.adapter = detailAdapter
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun getCount(): Int {
        // Rounds up so a partial last page still counts: 19 entries give 3 pages, and an empty
        // list gives 0.
        return ceil(mDatas.size * 1.0f / 8).toInt()
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }
}
