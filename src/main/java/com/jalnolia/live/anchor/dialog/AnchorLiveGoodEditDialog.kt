/*
 * Shows an edit menu for one live-stream good as a bottom dialog: a bold centered title in the top
 * frame, and a four-column grid of action entries from the shared companion list in the bottom
 * frame. Each grid cell binds its icon and label, and a tap passes the entry to the registered
 * listener, then dismisses the dialog. If no listener was registered, a tap only dismisses.
 */
package com.jalnolia.live.anchor.dialog

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.util.ActivityUtil
import com.jalnolia.live.adapter.LiveBaseAdapter
import com.jalnolia.live.bean.LiveGoodItem

class AnchorLiveGoodEditDialog(
    activity: Activity,
    val liveGoodItem: LiveGoodItem
) : BottomBaseDialog(activity) {

    companion object {
        const val ITEM_TOP = 1
        const val ITEM_UNSHELVE = 2
        const val ITEM_DELETE = 3
        const val ITEM_SHELVE = 4

        /**
         * Shared by every dialog instance; with four entries and four grid columns, all actions
         * fit in one row, and listeners tell them apart by the ITEM_ ids.
         */
        val itemList: List<MoreItem> = mutableListOf(
            MoreItem(ITEM_TOP, R.drawable.ic_top, "置顶"),
            MoreItem(ITEM_UNSHELVE, R.drawable.ic_unshelve, "下架"),
            MoreItem(ITEM_DELETE, R.drawable.ic_delete_good, "删除"),
            MoreItem(ITEM_SHELVE, R.drawable.ic_shelve, "上架")
        )
    }

    /**
     * Stays null until registerOnItemClickListener runs.
     */
    protected var clickListener: OnItemClickListener? = null

    private lateinit var rvList: RecyclerView

    /**
     * Returns the dialog itself so registration can be chained after construction.
     */
    fun registerOnItemClickListener(listener: OnItemClickListener): AnchorLiveGoodEditDialog {
        this.clickListener = listener
        return this
    }

    override fun renderTopView(parent: FrameLayout) {

        val titleView = TextView(context)
        titleView.paint.isFakeBoldText = true
        titleView.text = "编辑"
        titleView.textSize = 16f
        titleView.gravity = Gravity.CENTER
        titleView.setTextColor(ContextCompat.getColor(context, R.color.rx_success))

        val lp = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        parent.addView(titleView, lp)
    }

    override fun renderBottomView(parent: FrameLayout) {

        rvList = RecyclerView(context).apply {
            overScrollMode = View.OVER_SCROLL_NEVER
        }

        // The grid height is fixed at 153dp, converted to pixels for the current display density.
        val rvLayoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ActivityUtil.dip2px(context, 153f))
        parent.addView(rvList, rvLayoutParams)

        rvList.layoutManager = GridLayoutManager(context, 4)
        rvList.adapter = object : LiveBaseAdapter<MoreItem>(context, itemList) {

            override fun getLayoutId(viewType: Int): Int {
                return R.layout.edit_good_item_dialog_bottom_more
            }

            override fun onCreateViewHolder(itemView: View): LiveViewHolder {
                return LiveViewHolder(itemView)
            }

            override fun onBindViewHolder(holder: LiveViewHolder, itemData: MoreItem) {

                holder.getView<ImageView?>(R.id.iv_item_icon)?.setImageResource(itemData.iconResId)
                // The "top" entry toggles its label depending on whether the good is already pinned
                holder.getView<TextView?>(R.id.tv_item_name)?.text = if (itemData.id == ITEM_TOP) {
                    // isTop equal to 1 shows the cancel-pin label; any other value shows the pin
                    // label.
                    if (liveGoodItem != null && liveGoodItem.isTop == 1) {
                        "取消置顶"
                    } else {
                        "置顶"
                    }
                } else {
                    itemData.name
                }
                // The Boolean the listener returns is not read, so the dialog dismisses after
                // every tap.
                holder.itemView.setOnClickListener {
                    clickListener?.onItemClick(it, itemData)
                    this@AnchorLiveGoodEditDialog.dismiss()
                }
            }
        }
    }

    class MoreItem(
        var id: Int,
        var iconResId: Int,
        var name: String?
    ) {

        var enable: Boolean = true

        /**
         * Returns the same item so it can be chained onto the constructor.
         */
        fun setEnable(enable: Boolean): MoreItem {
            this.enable = enable
            return this
        }
    }

    /**
     * Declared as a fun interface so callers can pass a lambda.
     */
    fun interface OnItemClickListener {
        fun onItemClick(itemView: View, item: MoreItem): Boolean
    }
}
