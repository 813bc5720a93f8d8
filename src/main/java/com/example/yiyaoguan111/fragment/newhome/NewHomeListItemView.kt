/*
 * Renders one article row in the home list through data binding and opens the article in the
 * in-app web page when the row is tapped.
 */
package com.example.yiyaoguan111.fragment.newhome

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.LinearLayout

import com.example.base.mvvm.view.BaseCustomView
import com.example.yiyaoguan111.BaseApplication
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.WEBActivity
import com.example.yiyaoguan111.databinding.ItemNewhomeListBinding
import com.example.yiyaoguan111.fragment.newhome.model.ArticleList

class NewHomeListItemView(val mContext: Context) :
    BaseCustomView<ItemNewhomeListBinding, ArticleList>(mContext) {
    override fun getLayoutId(): Int {
        return R.layout.item_newhome_list
    }

    override fun init(context: Context) {
        super.init(context)
        // Width matches the parent and height wraps the content, set after super.init has run.
        this.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
    }

    override fun bindEmptyData() {

    }

    @SuppressLint("SetTextI18n")
    override fun setDataToView(data: ArticleList, pos: Int) {
        dataBinding.entity = data
        // Shows at most two tags, as "#A  #B". With tags A, B and C, joinToString gives "#A  #B
        // #" because the separator is written before the limit stops the join, and the check below
        // cuts that trailing "  #". An empty tag list shows nothing.
        dataBinding.tvTagConsult.text =
            if (data.tagList.isEmpty()) "" else data.tagList.joinToString(
                "  #",
                "#",
                limit = 2,
                truncated = "",
                transform = { it.tagName }).let {
                if (it.endsWith("  #"))
                    it.substring(0, it.lastIndexOf("  #"))
                else it
            }

    }

    override fun onRootClick(view: View) {
        // isO2O is "1" only when the current address has a non-empty store id; a null store id is
        // sent as an empty storeId parameter.
        val storeId = (BaseApplication.getInstance().address).storeId
        val isO2o = if (storeId.isNullOrEmpty()) {
            "0"
        } else {
            "1"
        }

        WEBActivity.upActivity(
            view.context, data?.title,
            data?.articleUrl + "?from=2&isO2O=$isO2o&storeId=${storeId ?: ""}",
            "isHomeWeb"
        )
    }

}
