/*
 * Shows one selectable card in a payment list and reports picks to its owner. The constructor
 * stores clickBlock, and setDataToView binds the item into the layout. onRootClick sets the bound
 * item's checked flag and then passes the new state and the item to clickBlock. This view never
 * clears a flag, so taps on a checked card are ignored.
 */
package com.example.yiyaoguan111.changecard

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.example.base.mvvm.view.BaseCustomView
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.databinding.ItemChangeCardPayBinding
import com.example.yiyaoguan111.util.ActivityUtil

class ChangeCardPayItemView : BaseCustomView<ItemChangeCardPayBinding,ChangeCardItem> {
    constructor(context: Context, clickBlock: (isChecked : Boolean,item : ChangeCardItem) -> Unit) : super(context) {
        this.clickBlock = clickBlock
    }
    val clickBlock : ((isChecked : Boolean,item : ChangeCardItem) -> Unit)
    override fun getLayoutId(): Int  = R.layout.item_change_card_pay

    override fun init(context: Context) {
        super.init(context)
        var lp = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            ActivityUtil.dip2px(context, 62f)
        )
        layoutParams = lp
    }
    override fun setDataToView(data: ChangeCardItem, pos: Int) {
        dataBinding.item = data
    }
    override fun onRootClick(view: View) {
        // A card can only be picked when its funds suffice and it isn't already checked
        if(data?.enoughFunds == false || data?.checked == true){
            return
        }
        // Flips the flag: false becomes true, while a null flag counts as true and so becomes
        // false.
        data?.checked = !(data?.checked?:true)
        clickBlock?.invoke(data?.checked?:false,data!!)
    }

    override fun bindEmptyData() {

    }


}
