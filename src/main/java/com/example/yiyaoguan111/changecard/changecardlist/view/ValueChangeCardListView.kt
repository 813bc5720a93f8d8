/*
 * Renders one change-card entry. setDataToView binds a ValueChangeCardItemEntity into the row's
 * layout and wires its two text buttons to the equity and agreement callbacks given at
 * construction, each receiving the bound entity.
 */
package com.example.yiyaoguan111.changecard.changecardlist.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.example.base.mvvm.view.BaseCustomView
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.bluetooth.user.common.IItemType
import com.example.yiyaoguan111.changecard.changecardlist.model.ValueChangeCardItemEntity
import com.example.yiyaoguan111.databinding.ItemValuechangeCardListBinding

class ValueChangeCardListView(
    val mContext: Context,
    val checkEquity: (ValueChangeCardItemEntity) -> Unit,
    val checkAgreement: (ValueChangeCardItemEntity) -> Unit,
) : BaseCustomView<ItemValuechangeCardListBinding, IItemType>(mContext) {
    override fun init(context: Context) {
        super.init(context)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    }

    override fun getLayoutId(): Int = R.layout.item_valuechange_card_list

    override fun bindEmptyData() {

    }

    override fun setDataToView(data: IItemType, pos: Int) {
        // Other item types leave the binding and listeners untouched, so a reused row keeps its
        // previous entity and click targets.
        if (data is ValueChangeCardItemEntity) {
            dataBinding.item = data
        } else {
            //出现意外的数据
            return
        }

        // Listeners are reassigned on every bind, so each tap reports the entity bound most
        // recently, not an earlier one.
        dataBinding.tvCheckEquity.setOnClickListener {
            checkEquity(data)
        }

        dataBinding.tvCheckAgreement.setOnClickListener {
            checkAgreement(data)
        }
    }

    override fun onRootClick(view: View) {

    }
}
