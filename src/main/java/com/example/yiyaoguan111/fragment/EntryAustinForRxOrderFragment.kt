/*
 * Shows a prescription order's goods. getData binds the list view, opens the loading dialog and
 * runs RxOrderDetailHandler for orderId. Its callback closes the dialog, then on status "1" fills
 * an RxGoodItemsAdapter with the goods and order state. Otherwise it toasts errorMsg, or a
 * connection failure when the response is null.
 */
package com.example.yiyaoguan111.fragment

import android.view.View
import android.widget.ListView

import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.adapter.RxGoodItemsAdapter
import com.example.yiyaoguan111.httphandler.RxOrderDetailHandler
import com.example.yiyaoguan111.util.ActivityUtil

//处方订单
class EntryAustinForRxOrderFragment : BaseEntryAustinForOrderFragment() {


    private lateinit var goods_listview:ListView

    override fun getLayoutId(): Int = R.layout.fragment_entryaustin_rx

    override fun getData(view: View) {
        // Bound before the request starts so the callback can attach its adapter.
        goods_listview = view.findViewById(R.id.goods_listview)
        dialog.showDialog()
        RxOrderDetailHandler(getContext(),orderId,{
            dialog.closeDialog()
            if (it!=null){
                if(it.statusCode=="1"){
                    val list = it.goodslist
                    val adapter = RxGoodItemsAdapter(getContext(), orderId, orderId)
                    adapter.setList(list)
                    // Delivery id, order status, ele status and order source go to the adapter
                    // along with the goods list.
                    adapter.setIsO2o(it.deliveryId)
                    adapter.setRxOrderStatus(it.orderStatus)
                    adapter.setEleStatus(it.elestatus)
                    adapter.setOrderSource(it.orderSource)
                    goods_listview.setAdapter(adapter)
                }else{
                    ActivityUtil.showToast(getContext(),it.errorMsg)
                }
            }else{
                ActivityUtil.showToast(getContext(),"网络连接失败")
            }
        }).execute()
    }

}
