/*
 * Renders one returned good as a list row by inflating item_return_good and setting the entity on
 * its binding, with no empty-state handling or click action.
 */
package com.example.yiyaoguan111

import android.content.Context
import android.view.View
import com.example.base.mvvm.view.BaseCustomView
import com.example.yiyaoguan111.databinding.ItemReturnGoodBinding
import com.example.yiyaoguan111.entity.ReturnOrderGoodEntity

class ReturnOrderItemView(context: Context) : BaseCustomView<ItemReturnGoodBinding, ReturnOrderGoodEntity>(context) {
    override fun getLayoutId()=R.layout.item_return_good

    override fun setDataToView(data: ReturnOrderGoodEntity, pos: Int) {
        dataBinding.entity = data
    }

    override fun bindEmptyData() {
    }

    override fun onRootClick(view: View) {
    }
}
