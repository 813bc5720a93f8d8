/*
 * Shows one page of hot-plan categories as a four-column grid. init creates a single
 * HealthPlanDetailAdapter with a ListTypeFactory and attaches it to the binding's RecyclerView.
 * Each setDataToView call hands that adapter the page's whole list.
 */
package com.example.yiyaoguan111.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.example.base.mvvm.view.BaseCustomView
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.HealthPlanDetailAdapter
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.ListTypeFactory
import com.example.yiyaoguan111.databinding.ItemPlanCategoryBinding
import com.example.yiyaoguan111.entity.HotPlanCategory

/**
 * One page of the hot-plan category pager: its categories in a grid of four columns.
 */
class PlanCategoryItemView(context: Context) :
    BaseCustomView<ItemPlanCategoryBinding, List<HotPlanCategory>>(context) {

    private lateinit var adapter: HealthPlanDetailAdapter<HotPlanCategory>

    override fun init(context: Context) {
        super.init(context)
        // Match parent on both axes, so the grid fills the page it sits on.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        adapter = HealthPlanDetailAdapter(context, ListTypeFactory())
        // Four columns per row: a page of 6 categories shows a row of 4 and a row of 2.
        dataBinding.recyCategory.layoutManager = GridLayoutManager(context, 4)
        dataBinding.recyCategory.adapter = adapter
    }

    override fun setDataToView(data: List<HotPlanCategory>, pos: Int) {
        // Each bind replaces the adapter's list, so the grid shows only this page's categories.
        adapter.setDataList(data)
    }

    override fun getLayoutId(): Int = R.layout.item_plan_category

    override fun onRootClick(view: View) {
    }

    override fun bindEmptyData() {
    }
}
