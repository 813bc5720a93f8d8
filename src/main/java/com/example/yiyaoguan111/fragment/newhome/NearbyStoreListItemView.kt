/*
 * Renders one nearby store with a row of its goods and opens the store's page in WEBActivity on a
 * root tap. init sets up the inner RecyclerView and its adapter. Each setDataToView then binds the
 * store and passes its goods list to that adapter.
 */
package com.example.yiyaoguan111.fragment.newhome

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.base.mvvm.view.BaseCustomView
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.WEBActivity
import com.example.yiyaoguan111.bluetooth.user.common.CommonAdapter
import com.example.yiyaoguan111.databinding.ItemNearbyStoreBinding
import com.example.yiyaoguan111.fragment.newhome.model.NearByStoreListEntity
import com.example.yiyaoguan111.fragment.newhome.model.StoreGoodInfo

class NearbyStoreListItemView(val mContext: Context) :
    BaseCustomView<ItemNearbyStoreBinding, NearByStoreListEntity>(
        mContext
    ) {

    /**
     * Stays null until init runs. setDataToView uses a safe call on it, so goods are not shown if
     * init has not run.
     */
    private var commonAdapter: CommonAdapter<StoreGoodInfo>? = null
    override fun init(context: Context) {
        super.init(context)
        // Horizontal list whose scrolling is disabled
        dataBinding.recyStoreGood.layoutManager =
            object : LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {
                override fun canScrollHorizontally(): Boolean = false
            }
        // apply keeps a reference to the adapter so later binds can give it new goods without
        // looking it up through the RecyclerView.
        dataBinding.recyStoreGood.adapter =
            CommonAdapter<StoreGoodInfo> { StoreGoodListItemView(context) }
                .apply { commonAdapter = this }
    }

    override fun getLayoutId(): Int {
        return R.layout.item_nearby_store
    }

    override fun setDataToView(data: NearByStoreListEntity, pos: Int) {
        dataBinding.nearStore = data
        // Copies the store's id onto each good before the goods are handed to the adapter, so
        // every good row carries its store's id.
        data.goodsnoInfo.forEach {
            it.storeId = data.storeId
        }
        commonAdapter?.setDataList(data.goodsnoInfo)
    }

    override fun onRootClick(view: View) {
        // Appends storeId from the currently bound data to the page address; if nothing is bound,
        // the safe call puts the text "null" there.
        WEBActivity.upActivity(
            view.context,
            "更多门店",
            "https://router.shop.example/html5/NewO2O_240525/index.html#/pages/nearby_store_detail/index?storeId=" + data?.storeId+"&from=2"
        )
    }

    override fun bindEmptyData() {

    }


}
