/*
 * A data-bound bottom sheet that lists Visitable items. inflateRootView creates dataBinding, and
 * initView then reads it, so inflation must come first. Tapping any item or the close icon
 * dismisses the sheet. The re-inquiry button dismisses and then runs toBuy. showDialog shows the
 * sheet before it loads the list.
 */
package com.example.yiyaoguan111.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.databinding.DataBindingUtil

import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.HealthPlanDetailAdapter
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.ListTypeFactory
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.Visitable
import com.example.yiyaoguan111.databinding.DialogRxGoodsBinding

class RxGoodsBottomDialog(
    val mContext: Context,
    layoutId: Int,
    val toBuy: () -> Unit
) :
    BaseBottomSheetDialog(
        mContext,
        layoutId
    ) {

    private var adapter: HealthPlanDetailAdapter<Visitable>? = null
    private lateinit var dataBinding: DialogRxGoodsBinding

    override fun initView(rootView: View) {
        adapter = HealthPlanDetailAdapter(mContext, ListTypeFactory { _, _, _ -> dismiss() })
        dataBinding.recy.adapter = adapter
        dataBinding.ivClose.setOnClickListener { dismiss() }
        dataBinding.tvReinqury.setOnClickListener {
            dismiss()
            toBuy()
        }
    }

    /**
     * The layout is inflated without a parent and not attached, so the returned root is what the
     * dialog uses.
     */
    override fun inflateRootView(context: Context): View {
        dataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_rx_goods,
            null,
            false
        )
        return dataBinding.root
    }

    fun showDialog(mDatas: ArrayList<Visitable>) {
        show()
        // The safe call drops the data silently if initView has not yet created the adapter.
        adapter?.setDataList(mDatas)
    }
}
