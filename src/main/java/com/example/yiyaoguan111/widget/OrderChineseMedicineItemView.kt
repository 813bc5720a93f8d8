/*
 * Custom item view that shows an AllOrderGood's goodsName and spec in two text views. Any root
 * click goes to itemClick, which receives neither the item nor its position.
 */
package com.example.yiyaoguan111.widget

import android.content.Context
import android.view.View
import com.example.base.mvvm.view.BaseCustomView
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.databinding.ItemGoodChineseMedicineBinding
import com.example.yiyaoguan111.entity.AllOrderGood

class OrderChineseMedicineItemView(context: Context, val itemClick: () -> Unit) :
    BaseCustomView<ItemGoodChineseMedicineBinding, AllOrderGood>(context) {

    override fun getLayoutId(): Int
        = R.layout.item_good_chinese_medicine

    /**
     * Does nothing, so the text views keep whatever they last showed.
     */
    override fun bindEmptyData() {
    }

    override fun onRootClick(view: View) {
        itemClick()
    }

    override fun setDataToView(data: AllOrderGood, pos: Int) {
        dataBinding.tvName.text = data.goodsName
        dataBinding.tvSpec.text = data.spec
    }
}
