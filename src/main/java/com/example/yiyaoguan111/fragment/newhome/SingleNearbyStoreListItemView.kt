/*
 * Binds one nearby store card that holds a fixed horizontal row of the store's goods, and opens
 * the store's detail web page when the card is tapped. init wires the goods RecyclerView once, and
 * setDataToView refills it for each store bound.
 */
package com.example.yiyaoguan111.fragment.newhome

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.example.base.mvvm.view.BaseCustomView
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.WEBActivity
import com.example.yiyaoguan111.bluetooth.user.common.CommonAdapter
import com.example.yiyaoguan111.databinding.ItemNearbyStoreSingleBinding
import com.example.yiyaoguan111.fragment.newhome.model.NearByStoreListEntity
import com.example.yiyaoguan111.fragment.newhome.model.StoreGoodInfo

class SingleNearbyStoreListItemView(val mContext: Context) :
    BaseCustomView<ItemNearbyStoreSingleBinding, NearByStoreListEntity>(mContext) {
    override fun getLayoutId(): Int {
        return R.layout.item_nearby_store_single
    }

    private var commonAdapter: CommonAdapter<StoreGoodInfo>? = null
    override fun init(context: Context) {
        super.init(context)
        // A horizontal layout that refuses horizontal scrolling, so the goods row stays fixed in
        // place.
        dataBinding.recyStoreGood.layoutManager =
            object : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
                override fun canScrollHorizontally(): Boolean {
                    return false
                }
            }
        // Each goods cell is a SingleStoreGoodListItemView built from the same context.
        commonAdapter = CommonAdapter { SingleStoreGoodListItemView(context) }
        dataBinding.recyStoreGood.adapter = commonAdapter
    }

    override fun bindEmptyData() {

    }

    override fun setDataToView(data: NearByStoreListEntity, pos: Int) {
        dataBinding.nearStore = data
        // Copies the store id into every goods entry before handing the list over, because a goods
        // cell's click builds its link from its own storeId.
        data.goodsnoInfo.forEach {
            it.storeId = data.storeId
        }
        commonAdapter?.setDataList(data.goodsnoInfo)

    }

    override fun onRootClick(view: View) {
        // The link carries the bound store's id and from=2.
        WEBActivity.upActivity(
            view.context, "更多门店",
            "https://router.pharmacy.example/html5/NewO2O_240525/index.html#/pages/nearby_store_detail/index?storeId=${data?.storeId}&from=2"
        )
    }


}
