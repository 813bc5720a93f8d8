/*
 * Shows one store-goods entry in a list and, on tap, opens a web page for that store and goods.
 * setDataToView hands the model to data binding and builds a price label with the decimal part
 * drawn smaller. onRootClick stores the tapped item in the top-level searchGoodsInfo before it
 * starts the web screen.
 */
package com.example.yiyaoguan111.fragment.newhome

import android.content.Context
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.View
import com.example.base.mvvm.view.BaseCustomView
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.WEBActivity
import com.example.yiyaoguan111.databinding.ItemStoreGoodBinding
import com.example.yiyaoguan111.fragment.newhome.model.StoreGoodInfo
import com.example.yiyaoguan111.util.ActivityUtil
import com.google.gson.Gson

/**
 * Shared top-level string that each tap overwrites with the URL-encoded JSON of the tapped item;
 * it stays empty until the first tap.
 */
var searchGoodsInfo = ""
class StoreGoodListItemView(val mContext: Context): BaseCustomView<ItemStoreGoodBinding, StoreGoodInfo>(mContext) {
    override fun getLayoutId(): Int {
        return R.layout.item_store_good
    }

    override fun bindEmptyData() {
    }

    override fun setDataToView(data: StoreGoodInfo, pos: Int) {
        dataBinding.goodInfo = data
        var spPrice = SpannableStringBuilder("¥" + data.price)
        // For example, a price of "12.50" gives "¥12.50" with the dot at index 3, so ".50" is
        // drawn at 12sp; a price with no dot keeps its layout size.
        val i: Int = spPrice.indexOf(".")
        if (i != -1) {
            spPrice.setSpan(
                AbsoluteSizeSpan(ActivityUtil.sp2px(mContext, 12f)), i, spPrice.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        dataBinding.price.setText(spPrice)
    }

    override fun onRootClick(view: View) {
        var info = data
        // A tap before any data is bound does nothing.
        if(info != null){
            // This is assigned before the web screen is launched, so the value is already set when
            // that screen starts.
            searchGoodsInfo=Uri.encode(Gson().toJson(info))
            WEBActivity.upActivity(
                view.context,
                "更多门店",
                "https://router.pharmacy.example/html5/NewO2O_240525/index.html#/pages/nearby_store_detail/index?storeId=${info.storeId}&from=2&goodsId=${info.goodsId}&fromIndex=1&isFromSearchs=0&index=1&keyword=${Uri.encode(info.shortName)}"
            )
        }
    }

}
