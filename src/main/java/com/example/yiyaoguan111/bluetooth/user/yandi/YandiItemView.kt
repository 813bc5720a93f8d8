/*
 * Binds one YanDiEntity to a swipeable list row and hands row actions to the owning
 * UserYanDiActivity. Checkbox changes update the entity, then ask the activity to recheck the
 * overall checked state. Delete and transfer pass the entity to the activity. The report button
 * opens UserYanDiDetailActivity with the entity under "data".
 */
package com.example.yiyaoguan111.bluetooth.user.yandi

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.example.base.mvvm.view.BaseCustomView
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.databinding.ItemYandiBinding
import com.example.yiyaoguan111.view.swipe.ViewBinderHelper

class YandiItemView(
    val activity: UserYanDiActivity,
    val viewBinderHelper: ViewBinderHelper
) :
    BaseCustomView<ItemYandiBinding, YanDiEntity>(activity) {

    override fun getLayoutId(): Int {
        return R.layout.item_yandi

    }

    override fun init(context: Context) {
        super.init(context)
        layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun bindEmptyData() {

    }

    override fun setDataToView(data: YanDiEntity, pos: Int) {

        // Registers the swipe layout under the entity id and then closes it by that id.
        viewBinderHelper.bind(dataBinding.swipeLayout, data.id, data.isEditMode)
        viewBinderHelper.closeLayout(data.id);

        dataBinding.detailItem = data
        dataBinding.isChecked = data.isChecked

        dataBinding.shopCarCheck.setOnCheckedChangeListener { _, isChecked ->
            data.isChecked = isChecked
            dataBinding.isChecked = isChecked
            activity.judgeAllItemChecked()
        }

        dataBinding.llDelete.setOnClickListener {
            activity.deleteItem(data)
        }

        dataBinding.llTransfer.setOnClickListener {
            activity.transferItem(data)
        }


        dataBinding.tvHealthReport.setOnClickListener {
            val intent = Intent(activity, UserYanDiDetailActivity::class.java)
            intent.putExtra("data", data)
            activity.startActivity(intent)
        }

    }

    override fun onRootClick(view: View) {

    }


}
