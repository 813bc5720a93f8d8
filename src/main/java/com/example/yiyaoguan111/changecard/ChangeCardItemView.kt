/*
 * Renders one change card entry as a fixed-height row. init sizes the view for a LinearLayout
 * parent, and setDataToView passes the entity to the data binding, whose layout draws it. Tapping
 * the row does nothing.
 */
package com.example.yiyaoguan111.changecard

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.example.base.mvvm.view.BaseCustomView
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.databinding.ItemChangeCardBinding
import com.example.yiyaoguan111.entity.ChangeCardEntity
import com.example.yiyaoguan111.util.ActivityUtil

class ChangeCardItemView : BaseCustomView<ItemChangeCardBinding, ChangeCardEntity> {
    constructor(context: Context) : super(context)
    override fun getLayoutId(): Int = R.layout.item_change_card

    override fun init(context: Context) {
        super.init(context)
        // The 82dp row height is converted to pixels for the screen density. These params only
        // take effect when the parent is a LinearLayout.
        var lp = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            ActivityUtil.dip2px(context, 82f)
        )
        lp.bottomMargin = ActivityUtil.dip2px(context, 10f)
        layoutParams = lp
    }

    override fun setDataToView(data: ChangeCardEntity, pos: Int) {
        dataBinding.item = data
    }

    override fun bindEmptyData() {
        TODO("Not yet implemented")
    }

    override fun onRootClick(view: View) {

    }

}
