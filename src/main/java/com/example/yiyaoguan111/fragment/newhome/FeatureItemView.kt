/*
 * Shows one featured home tile bound from a TemplateItem and sends a tap on its root to a screen
 * chosen by the item's title_all flag. With "2", img_link opens in the web page together with
 * title. With "1", title is a goods id: it opens in the O2O goods page when a store is selected,
 * otherwise in the native goods screen. After every root tap a home_featured_show event is logged,
 * whatever the flag.
 */
package com.example.yiyaoguan111.fragment.newhome

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.example.base.mvvm.view.BaseCustomView
import com.example.yiyaoguan111.BaseApplication
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.ShangPin_InfoActivity
import com.example.yiyaoguan111.WEBActivity
import com.example.yiyaoguan111.databinding.ItemFeatureBinding
import com.example.yiyaoguan111.entity.TemplateItem
import com.example.yiyaoguan111.util.TouchEventForUM

class FeatureItemView(val mContext: Context) : BaseCustomView<ItemFeatureBinding, TemplateItem>(mContext) {

    override fun getLayoutId(): Int = R.layout.item_feature

    override fun init(context: Context) {
        super.init(context)
        // -1 is MATCH_PARENT for width and height, so the tile fills the cell its parent gives it.
        layoutParams = ViewGroup.LayoutParams(-1, -1)
    }

    override fun setDataToView(data: TemplateItem, pos: Int) {
        // Only the binding variable is set; the layout's data binding reads the tile's fields from
        // it.
        dataBinding.nearStore = data
    }

    override fun bindEmptyData() {

    }

    override fun onRootClick(view: View) {
        val title_all = this.data?.title_all
        // path holds the raw title. Only the "1" branch with a selected store replaces it with the
        // built page address before it is logged.
        var path = this.data?.title
        if (title_all == "2") {
            WEBActivity.upActivity(context, this.data?.img_link, path, "isHomeWeb")
        } else if (title_all == "1") {
            // with a selected store the goods id is opened in the O2O web page
            val storeId = BaseApplication.getInstance().getAddress().getStoreId()
            if (!TextUtils.isEmpty(storeId)) {
                path = "https://router.pharmacy.example/html5/NewO2O_240525/index.html#/pages/goods_detail/index?storeId=" + storeId + "&goodsId=" + path + "&from=2&isO2O=1"
                WEBActivity.upActivity(context, "商品详情", path)
            } else {
                ShangPin_InfoActivity.upActivity(context, "", path)
            }
        }
        // The event is logged for every tap, even when title_all matches neither branch. In that
        // case nothing opens and webUrl is the raw title.
        val map: HashMap<String, String?> = HashMap<String, String?>()
        map.put("webUrl", path)
        TouchEventForUM.MobEvent(context, "home_featured_show", map)
    }
}
