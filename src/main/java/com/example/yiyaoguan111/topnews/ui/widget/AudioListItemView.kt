/*
 * Renders one audio list row from a TopNewsItem, full width and only as tall as its content. A
 * full bind starts the animated listening GIF, shows a 1-based position label and hands the item
 * to data binding. A bind with payloads first defers to the base class, then writes the item's
 * currentPosition into tvPostion only when payloads are non-empty. A root click passes the bound
 * item to the onItemClick lambda supplied by the owner.
 */
package com.example.yiyaoguan111.topnews.ui.widget

import android.content.Context
import android.view.View
import android.widget.LinearLayout

import com.bumptech.glide.Glide
import com.example.base.mvvm.view.BaseCustomView
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.databinding.AudioListItemBinding
import com.example.yiyaoguan111.topnews.bean.TopNewsItem

class AudioListItemView(context: Context, val onItemClick: (item: TopNewsItem) -> Unit) :
    BaseCustomView<AudioListItemBinding, TopNewsItem>(context) {
    override fun getLayoutId(): Int {
        return R.layout.audio_list_item
    }

    override fun init(context: Context) {
        super.init(context)
        // Assigned after super.init, so these params are the ones left in place: parent width,
        // content height.
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
    }

    override fun setDataToView(item: TopNewsItem, pos: Int) {
        Glide.with(context)
            .asGif()
            .load(R.drawable.item_listening)
            .into(dataBinding.ivListening)
        // pos is 0-based, so the first row (pos 0) is labelled "1".
        dataBinding.position = "${pos + 1}"
        dataBinding.item = item
    }

    override fun setDataToView(data: TopNewsItem, pos: Int, payloads: List<Any>) {
        super.setDataToView(data, pos, payloads)
        // An empty payload list means a plain rebind and leaves the label alone. Any non-empty
        // list overwrites tvPostion with the item's currentPosition text.
        if (payloads.isNotEmpty()) {
            dataBinding.tvPostion.text = data.currentPosition
        }
    }

    override fun bindEmptyData() {
        TODO("Not yet implemented")
    }

    override fun onRootClick(view: View) {
        // data stays null until something is bound, and a click before that is ignored.
        data?.let {
            onItemClick.invoke(it)
        }
    }
}
