/*
 * Draws one selectable drug row in a list. The check box, the border drawable and the title colour
 * all follow the item's isSelect flag. The delete icon passes the item to the delete callback, and
 * a tap on the row passes it to the click callback. Both callbacks come from the creator; this
 * view only reports the item and does not change its selection or remove itself.
 */
package com.sollaNix.widget

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.sollaNix.model.WareDrug
import com.example.base.mvvm.view.BaseCustomView
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.databinding.AddDrugItemBinding

class AddDrugItemView( context: Context,
                       val delteItem : (WareDrug) -> Unit,
                       val onItemClick : (WareDrug) -> Unit) :
    BaseCustomView<AddDrugItemBinding, WareDrug>(context){

    override fun init(context: Context) {
        super.init(context)
        // Full width and content height, so each row spans the list.
        layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun setDataToView(data: WareDrug, pos: Int) {
        dataBinding.ivCheck.isChecked = data.isSelect
        dataBinding.llRoot.setBackgroundResource(if(data.isSelect) R.drawable.shape_5b108b_stroke2_f2eaf7_bak_12r
        else R.drawable.shape_eaeaea_stroke2_white_bak_12r)
        // The listener is set again on every bind, so a reused view deletes the item it currently
        // shows.
        dataBinding.ivDelete.setOnClickListener {
            delteItem(data)
        }
        dataBinding.titleCenterTv.setTextColor(ContextCompat.getColor(context,if(data.isSelect) R.color.color_5B108B else R.color.rx_success))
        dataBinding.titleCenterTv.text = data.wareName
    }

    override fun setDataToView(data: WareDrug, pos: Int, payloads: List<Any>) {
        super.setDataToView(data, pos, payloads)
    }

    override fun onRootClick(view: View) {
        // A tap does nothing while data is null.
        data?.let {
            onItemClick(it)
        }
    }

    override fun bindEmptyData() {

    }

    override fun getLayoutId(): Int {
        return R.layout.add_drug_item
    }
}
