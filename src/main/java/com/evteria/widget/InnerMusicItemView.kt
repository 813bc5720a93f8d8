/*
 * Shows one music entry as a title, subtitle and cover image, and hands that entry to the
 * itemClick lambda its creator supplies; MusicItemView creates these as the rows of its nested
 * track list.
 */
package com.evteria.widget

import android.content.Context
import android.view.View
import com.example.base.mvvm.view.BaseCustomView
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.databinding.InnerSleepmusicItemBinding
import com.example.yiyaoguan111.util.GlideLoadUtils
import com.evteria.mode.MusicItem

class InnerMusicItemView(context: Context, val itemClick: (MusicItem) -> Unit):BaseCustomView<InnerSleepmusicItemBinding,MusicItem>(context) {

    override fun bindEmptyData() {
    }

    override fun setDataToView(data: MusicItem, pos: Int) {
        this.dataBinding.tvTitle.text=data.title
        this.dataBinding.tvSubTitle.text=data.subTitle
        GlideLoadUtils.getInstance().glideLoad(context,data.coverUrl,this.dataBinding.ivCover,R.drawable.jiazaiditufang)
    }

    override fun onRootClick(view: View) {
        // While data is still null, for example before any item has been bound, the click is
        // ignored.
        this.data?.let { itemClick.invoke(it) }
    }



    override fun getLayoutId(): Int {
        return R.layout.inner_sleepmusic_item
    }

}
