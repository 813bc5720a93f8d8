/*
 * Supplies item views to InfiniteLoopScrollLayout from an InfiniteLoopData list and picks one of
 * three layouts by list size. getItemViewType returns the viewType. onCreateView inflates the
 * layout for that type. onBindView then uses the same type to choose which image URL to load into
 * the view's iv ImageView, and wires clicks to itemClick.
 */
package com.example.yiyaoguan111.view.infiniteLoopScrollLayout

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.util.GlideLoadUtils
import java.util.ArrayList

class InfiniteLoopScrollLayoutAdapter(

    val mDatas: ArrayList<InfiniteLoopData>,
    val itemClick: (View, InfiniteLoopData) -> Unit
) : InfiniteLoopScrollLayout.Adapter() {

    override fun onCreateView(parent: ViewGroup, viewType: Int): View {
        return if (viewType == 1) {//单张
            LayoutInflater.from(parent.context).inflate(R.layout.item_single, parent, false)
        } else if (viewType == 2) {//两张
            LayoutInflater.from(parent.context).inflate(R.layout.item_double, parent, false)
        } else if (viewType == 3) {//多张
            LayoutInflater.from(parent.context).inflate(R.layout.item_multi, parent, false)
        } else {
            // Any other type, such as the base adapter's, inflates the single layout.
            LayoutInflater.from(parent.context).inflate(R.layout.item_single, parent, false)
        }
    }

    override fun onBindView(view: View, position: Int, viewType: Int) {
        // 设置 View 的数据
        val data = mDatas[position]
        // Type 1 uses biggerImgUrl, type 2 bigImgUrl and type 3 smallImgUrl; any other type loads
        // an empty string.
        var imgUrl: String = when (viewType) {
            1 -> data.biggerImgUrl
            2 -> data.bigImgUrl
            3 -> data.smallImgUrl
            else -> ""
        }
        GlideLoadUtils.getInstance().glideLoad(
            view.context,
            imgUrl, view.findViewById<ImageView>(R.id.iv),
            R.drawable.jiazaidituchang
        )
        // The listener is set again on each bind, so a click reports the data for the current
        // position.
        view.setOnClickListener {
            itemClick.invoke(it, data)
        }
    }

    override fun getItemCount(): Int {
        return mDatas.size
    }

    /**
     * The type depends only on list size, not position, so every item shares one layout. For
     * example, 5 items give 3; an empty list falls back to the base adapter's type.
     */
    override fun getItemViewType(position: Int): Int {
        return if (mDatas.size == 1) {//如果只有一张，则使用一张的布局
            1
        } else if (mDatas.size == 2) {//如果只有两张，则使用两张的布局
            2
        } else if (mDatas.size > 2) {
            3
        } else {
            super.getItemViewType(position)
        }
    }
}
