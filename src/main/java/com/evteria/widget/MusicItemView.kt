/*
 * Shows one music category as a header above a nested list of its tracks. setDataToView sets the
 * header title, attaches a lazily built CommonAdapter whose rows are InnerMusicItemView, and gives
 * it the category's music list. A track tap reaches itemClick through its inner row. A tap on the
 * title or the more icon sends the whole category to moreClick, while the root ignores clicks.
 */
package com.evteria.widget

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.example.base.mvvm.view.BaseCustomView
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.bluetooth.user.common.CommonAdapter
import com.example.yiyaoguan111.databinding.SleepmusicItemBinding
import com.example.yiyaoguan111.util.ActivityUtil
import com.evteria.mode.MusicCategory
import com.evteria.mode.MusicItem

class MusicItemView(context: Context,
                    val itemClick:(MusicItem)->Unit,
                    val moreClick:(MusicCategory)->Unit
                   ) : BaseCustomView<SleepmusicItemBinding, MusicCategory>(context) {

    override fun bindEmptyData() {
    }

    /**
     * Built on first access and kept for later binds, so every row it creates shares this view's
     * itemClick lambda.
     */
    private val innerAdapter by lazy {
        CommonAdapter<MusicItem> {
            InnerMusicItemView(context,itemClick)
        }
    }

    override fun init(context: Context) {
        super.init(context)
        val lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        lp.bottomMargin = ActivityUtil.dip2px(context, 25f)
        this.layoutParams=lp
    }

    override fun setDataToView(data: MusicCategory, pos: Int) {
        this.dataBinding.tvTitle.text=data.categoryName
        // The same adapter instance is reassigned on every bind before its list is set from
        // musicList.list.
        this.dataBinding.innerRecycler.adapter=this.innerAdapter
        this.innerAdapter.setDataList(data.musicList.list)

        // The listeners are set again on each bind, so they capture the category bound most
        // recently.
        this.dataBinding.tvTitle.setOnClickListener {
            moreClick.invoke(data)
        }
        this.dataBinding.ivMore.setOnClickListener {
            moreClick.invoke(data)
        }
    }

    /**
     * Root clicks do nothing; only the title and the more icon react.
     */
    override fun onRootClick(view: View) {
    }


    override fun getLayoutId(): Int {
        return R.layout.sleepmusic_item
    }
}
