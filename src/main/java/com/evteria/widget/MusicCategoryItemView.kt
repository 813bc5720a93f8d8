/*
 * Renders one music entry as a full-width card with a title, subtitle and cover. When onRootClick
 * runs, it forwards the bound item to itemClick. It matches InnerMusicItemView except for its
 * layout and the margins it sets on itself in init.
 */
package com.evteria.widget

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.example.base.mvvm.view.BaseCustomView
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.databinding.SleepmusicCategoryItemBinding
import com.example.yiyaoguan111.util.ActivityUtil
import com.example.yiyaoguan111.util.GlideLoadUtils
import com.evteria.mode.MusicItem

class MusicCategoryItemView(context: Context,
                            val itemClick:(MusicItem)->Unit
                           ):BaseCustomView<SleepmusicCategoryItemBinding,MusicItem>(context) {

    override fun bindEmptyData() {
    }

    /**
     * super.init runs first, then this view's LayoutParams are replaced. The new params use full
     * width, wrap height, a 26dp bottom margin and a 10dp right margin, with the dp values
     * converted to pixels by dip2px.
     */
    override fun init(context: Context) {
        super.init(context)
        val lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        lp.bottomMargin = ActivityUtil.dip2px(context, 26f)
        lp.rightMargin = ActivityUtil.dip2px(context,10f)
        this.layoutParams=lp
    }

    override fun setDataToView(data: MusicItem, pos: Int) {
        this.dataBinding.tvTitle.text=data.title
        this.dataBinding.tvSubTitle.text=data.subTitle
        GlideLoadUtils.getInstance().glideLoad(context,data.coverUrl,this.dataBinding.ivCover,R.drawable.jiazaiditufang)
    }

    override fun onRootClick(view: View) {
        // Nothing is reported while data is null.
        this.data?.let { itemClick.invoke(it) }
    }


    override fun getLayoutId(): Int {
        return R.layout.sleepmusic_category_item
    }
}
