/*
 * Binds one delivery address inside a swipe-reveal row whose hidden action is delete. The shared
 * ViewBinderHelper tracks open state by address id across all rows. Taps go to the optional
 * listener, each with its own view and payload. Addresses flagged as out of range are greyed, lose
 * their checkbox and ignore row taps.
 */
package com.example.yiyaoguan111.viewholder

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.adapter.RecyBaseAdapter
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.BetterViewHolder
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.ListTypeFactory
import com.example.yiyaoguan111.entity.GetUserAreaListEntity
import com.example.yiyaoguan111.view.swipe.SwipeRevealLayout
import com.example.yiyaoguan111.view.swipe.ViewBinderHelper

class ItemOrderAddressHolder(itemView: View,
                             private val mOnViewClickListener: ListTypeFactory.OnViewClickListener?,
                             private val viewBinderHelper: ViewBinderHelper): BetterViewHolder<GetUserAreaListEntity>(itemView) {
    private val tv_address = itemView.findViewById<TextView>(R.id.tv_address)
    private val tv_mobile = itemView.findViewById<TextView>(R.id.tv_mobile)
    private val tv_name = itemView.findViewById<TextView>(R.id.tv_name)
    private val iv_edit = itemView.findViewById<ImageView>(R.id.iv_edit)
    private val checkbox = itemView.findViewById<CheckBox>(R.id.checkbox)
    private val item_root = itemView.findViewById<View>(R.id.item_root)
    private val tv_tip = itemView.findViewById<View>(R.id.tv_tip)
    private val swipe_layout = itemView.findViewById<SwipeRevealLayout>(R.id.swipe_layout)
    private val delete_layout = itemView.findViewById<View>(R.id.delete_layout)
    /**
     * When address is null nothing is rebound, so the views keep whatever the recycled holder last
     * showed.
     */
    override fun bindItem(address: GetUserAreaListEntity?, pos: Int, adapter: RecyBaseAdapter<*>?) {
        if (address != null) {
            // The layout is registered under the address id, and that id is then closed, so a
            // recycled row never opens already swiped.
            viewBinderHelper.bind(swipe_layout, address.id)
            viewBinderHelper.closeLayout(address.id)
            tv_address.text = address.show_address + address.address
            tv_mobile.text = address.mobile
            tv_name.text = address.receiver
            iv_edit.setOnClickListener {
                // Edit passes the whole entity, the same as a row tap.
                mOnViewClickListener?.onViewClick(iv_edit, pos, address)
            }
            item_root.setOnClickListener {
                // Out-of-range rows ignore taps completely, even when other rows are open.
                if (address.isOutRange) {
                    return@setOnClickListener
                }
                // While any row is swiped open, a tap only closes all of them; selection is
                // reported only when none are open.
                if (viewBinderHelper.getOpenCount() > 0) {
                    viewBinderHelper.closeAll()
                }else{
                    mOnViewClickListener?.onViewClick(item_root, pos, address)
                }
            }
            checkbox.isChecked = address.isCheck
            checkbox.visibility = if (address.isOutRange) View.GONE else View.VISIBLE
            tv_address.setTextColor(ContextCompat.getColor(
                    tv_address.context,
                    if (address.isOutRange) R.color.color_999999 else R.color.grey_333333)
            )
            // The tip shows only when both isOutRange and isFirstOutRange are true.
            tv_tip.visibility = if (address.isOutRange && address.isFirstOutRange) View.VISIBLE else View.GONE
            delete_layout.setOnClickListener {
                // Delete passes only address.id, not the entity, so the listener must use the
                // clicked view to tell the payload type apart.
                mOnViewClickListener?.onViewClick(delete_layout, pos, address.id)
            }
        }
    }
}
