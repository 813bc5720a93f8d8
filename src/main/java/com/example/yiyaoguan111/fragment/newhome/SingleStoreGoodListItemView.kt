/*
 * Binds one goods cell inside a nearby store card. It shows the price with the decimal part in
 * smaller text, and on tap opens the store detail web page focused on this goods item.
 */
package com.example.yiyaoguan111.fragment.newhome

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.view.View

import com.example.base.mvvm.view.BaseCustomView
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.WEBActivity
import com.example.yiyaoguan111.databinding.ItemStoreGoodSingleBinding
import com.example.yiyaoguan111.fragment.newhome.model.StoreGoodInfo
import com.example.yiyaoguan111.util.ActivityUtil
import com.google.gson.Gson

class SingleStoreGoodListItemView(val mContext: Context) :
    BaseCustomView<ItemStoreGoodSingleBinding, StoreGoodInfo>(mContext) {
    override fun getLayoutId(): Int {
        return R.layout.item_store_good_single
    }

    override fun bindEmptyData() {

    }

    @SuppressLint("SetTextI18n")
    override fun setDataToView(data: StoreGoodInfo, pos: Int) {
        dataBinding.goodInfo = data
        // For "¥12.50" the dot is at index 3, so ".50" gets the 12sp size; a price with no dot
        // keeps one size throughout.
        val builder = SpannableStringBuilder("¥" + data.price)
        val index = builder.indexOf(".")
        if (index != -1) {
            builder.setSpan(
                AbsoluteSizeSpan(ActivityUtil.sp2px(mContext, 12f)),
                index, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        dataBinding.price.text = builder

    }

    override fun onRootClick(view: View) {
        // A local copy of data, so the null check holds for the rest of the method; a tap before
        // any data is bound does nothing.
        val data = data
        if (data == null) {
            return
        }
        // The whole goods entry is serialized with Gson, URI-encoded and stored in searchGoodsInfo
        // before the page opens.
        val encode = Uri.encode(Gson().toJson(data))
        searchGoodsInfo = encode
        // The link passes storeId, which the store card copied in, along with goodsId and the
        // URI-encoded shortName as the keyword.
        WEBActivity.upActivity(
            view.context, "更多门店",
            "https://router.pharmacy.example/html5/NewO2O_240525/index.html#/pages/nearby_store_detail/index?storeId=${data.storeId}&from=2&goodsId=${data.goodsId}&fromIndex=1&isFromSearchs=0&index=1&keyword=${Uri.encode(data.shortName)}"
        )
    }



}
