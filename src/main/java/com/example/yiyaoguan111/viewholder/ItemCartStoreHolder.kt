/*
 * Binds the store header of a cart list. bindItem writes the store name, a distance line and the
 * checked state from CartStoreEntity, and routes clicks on item_root to the optional listener. The
 * views are resolved in property initializers, so they are ready before the first bind.
 */
package com.example.yiyaoguan111.viewholder

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.adapter.RecyBaseAdapter
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.BetterViewHolder
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.ListTypeFactory
import com.example.yiyaoguan111.entity.CartStoreEntity

class ItemCartStoreHolder(itemView: View, private val mOnViewClickListener: ListTypeFactory.OnViewClickListener?) :
    BetterViewHolder<CartStoreEntity>(itemView) {
    private var checkbox: CheckBox = itemView.findViewById<View>(R.id.checkbox) as CheckBox
    private var tv_tip: TextView = itemView.findViewById<View>(R.id.tv_tip) as TextView
    private var tv_store_name: TextView = itemView.findViewById<View>(R.id.tv_store_name) as TextView
    private var item_root: View = itemView.findViewById<View>(R.id.item_root)


    override fun bindItem(cartStoreEntity: CartStoreEntity?, pos: Int, adapter: RecyBaseAdapter<*>?) {
        if (cartStoreEntity == null) return
        tv_store_name.text = cartStoreEntity.storeName
        tv_tip?.run {
            // The text is "距您", then the distance, then " · ", then switchMessage only when it is
            // not empty. For example, distance "1.2km" with an empty message gives "距您1.2km · ",
            // and the separator is still shown.
            var builder = StringBuilder()
            builder.append("距您")
            builder.append(cartStoreEntity.distance)
            builder.append(" · ")
            if (cartStoreEntity.switchMessage.length > 0) {
                builder.append(cartStoreEntity.switchMessage)
            }
            text = builder
        }

        checkbox.isChecked = cartStoreEntity.isChecked

        item_root.setOnClickListener(View.OnClickListener { v ->
            mOnViewClickListener?.onViewClick(v, pos, cartStoreEntity)

        })
    }

}
