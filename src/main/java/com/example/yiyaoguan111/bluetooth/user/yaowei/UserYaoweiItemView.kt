/*
 * Renders one waist record as a swipeable list row and binds the record's fields through data
 * binding. A checkbox writes its state back into the record and reports it to the owning activity.
 * Transfer and delete taps go to callbacks passed in by whoever builds the row.
 */
package com.example.yiyaoguan111.bluetooth.user.yaowei

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.example.base.mvvm.view.BaseCustomView
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.databinding.ItemYaoweiDetailBinding
import com.example.yiyaoguan111.entity.DetailList
import com.example.yiyaoguan111.view.swipe.ViewBinderHelper

class UserYaoweiItemView(
    val activity: UserYaoWeiActivity,
    val viewBinderHelper: ViewBinderHelper,
    val deleteItem: (DetailList) -> Unit,
    val transferItem: (DetailList) -> Unit
) : BaseCustomView<ItemYaoweiDetailBinding, DetailList>(activity) {

    override fun getLayoutId(): Int = R.layout.item_yaowei_detail

    override fun init(context: Context) {
        super.init(context)
        // Full list width, height sized to content.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun bindEmptyData() {

    }

    override fun setDataToView(data: DetailList, pos: Int) {
        // Keys the swipe state by dataId and passes isEditMode; closing it straight after means a
        // reused row never starts open.
        viewBinderHelper.bind(dataBinding.swipeLayout, data.dataId, data.isEditMode)
        viewBinderHelper.closeLayout(data.dataId)

        dataBinding.detailItem = data
        dataBinding.isChecked = data.isChecked
        // The listener is replaced on each bind; storing the state on the record keeps it across
        // rebinds, and the activity is told after every toggle.
        dataBinding.shopCarCheck.setOnCheckedChangeListener { _, isChecked ->
            data.isChecked = isChecked
            dataBinding.isChecked = isChecked
            activity.judgeAllItemChecked()
        }

        dataBinding.llTransfer.setOnClickListener {
            transferItem.invoke(data)
        }
        dataBinding.llDelete.setOnClickListener {
            deleteItem.invoke(data)
        }
    }

    override fun onRootClick(view: View) {

    }
}
