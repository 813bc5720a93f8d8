/*
 * Binds one measurement record into a swipeable list row. Checkbox, delete, transfer and report
 * taps go back to UserGumiduActivity or open the detail screen. The row keeps no selection state
 * of its own: checking writes straight into the bound GumiduEntity, and the activity reads it from
 * there.
 */
package com.example.yiyaoguan111.bluetooth.user.gumidu

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup

import com.example.base.mvvm.view.BaseCustomView
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.databinding.ItemGumiduBinding
import com.example.yiyaoguan111.view.swipe.ViewBinderHelper

@SuppressLint("ViewConstructor")
class GumiduItemView(
    val activity: UserGumiduActivity,
    val viewBinderHelper: ViewBinderHelper
) : BaseCustomView<ItemGumiduBinding, GumiduEntity>(activity) {

    override fun init(context: Context) {
        super.init(context)

        // Rows fill the list width and take the height of their content.
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

    }

    override fun getLayoutId(): Int {
        return R.layout.item_gumidu
    }

    override fun bindEmptyData() {}

    override fun setDataToView(data: GumiduEntity, pos: Int) {
        // Registers the swipe layout under the record id with the edit-mode flag, then asks the
        // helper to close that id's layout, so each bind starts from the closed position.
        viewBinderHelper.bind(dataBinding.swipeLayout, data.id, data.isEditMode)
        viewBinderHelper.closeLayout(data.id)

        dataBinding.detailItem = data
        dataBinding.isChecked = data.isChecked

        // Listeners are set again on every bind and capture the current data, so a reused row acts
        // on the record it now shows. A check updates the entity, then the binding, then lets the
        // activity recheck its all-selected state.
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
            // Sends the whole entity as a Parcelable under the key "data", which
            // UserGumiduDetailActivity reads back in getIntentValue.
            val mIntent = Intent(activity, UserGumiduDetailActivity::class.java)
            mIntent.putExtra("data", data)
            activity.startActivity(mIntent)
        }

    }

    override fun onRootClick(view: View) {}
}
