/*
 * Shows a normal order's goods. getData opens the loading dialog, binds the list view and runs an
 * OrderDetailHandler for orderId. doTask fetches the detail with the cached token into a field
 * that updateUI reads. updateUI closes the dialog, then either fills a GoodItemsAdapter or shows a
 * toast.
 */
package com.example.yiyaoguan111.fragment

import android.content.Context
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.ListView

import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.adapter.GoodItemsAdapter
import com.example.yiyaoguan111.entity.OrderDetailEntity
import com.example.yiyaoguan111.model.OrderDetailModel
import com.example.yiyaoguan111.net.HandlerHelp
import com.example.yiyaoguan111.util.ActivityUtil
import com.example.yiyaoguan111.util.CacheUtils
import com.example.yiyaoguan111.util.StringUtil

//普通订单
class EntryAustinForCommonOrderFragment : BaseEntryAustinForOrderFragment() {

    /**
     * Bound in getData before the handler is created, so updateUI can set its adapter.
     */
    private lateinit var goods_listview : ListView

    override fun getLayoutId(): Int = R.layout.fragment_entryaustin_common

    override fun getData(view: View) {
        dialog.showDialog()
        goods_listview = view.findViewById(R.id.goods_listview)
        OrderDetailHandler(requireContext()).execute()
    }

    /**
     * Inner class so it can reach the fragment's dialog and orderId.
     */
    inner class OrderDetailHandler(val context: Context) : HandlerHelp(context) {
        private val orderDetailModel = OrderDetailModel(context)
        /**
         * Stays null until doTask stores a response, and updateUI treats null as a failed request.
         */
        private var orderDetailEntity: OrderDetailEntity? = null
        override fun doTaskAsNoNetWork(msg: Message) {
        }

        override fun doTask(msg: Message) {
            // An empty token is sent when none is cached.
            orderDetailEntity = orderDetailModel.RequestAddCouponInfo(
                CacheUtils.getString(context, StringUtil.TOKEN, ""),
                orderId
            )
        }

        override fun updateUI() {
            super.updateUI()
            // The dialog is closed first on every path, whether the request succeeded or failed.
            dialog.closeDialog()
            if (orderDetailEntity != null) {
                // Only statusCode "1" counts as success. Any other code shows the server's message
                // and returns.
                if (orderDetailEntity!!.statusCode == "1") {
                    val list = orderDetailEntity!!.order.items
                    // A success with a null items list falls through to the generic failure toast
                    // at the end.
                    if (list != null) {
                        val orderDetail = orderDetailEntity!!.order.detail
                        val goodItemsAdapter = GoodItemsAdapter(
                            context,
                            orderDetail.orderSn,
                            orderId,
                            orderDetail.paymentId,
                            orderDetail
                        )
                        goodItemsAdapter.setList(list)
                        goodItemsAdapter.setOrderStatus(orderDetail.orderStatus)
                        goodItemsAdapter.setIsO2o(orderDetailEntity!!.isO2O)
                        goodItemsAdapter.setEleOrderStatus(orderDetail.eleOrderStatus)
                        // TextUtils.isEmpty treats both null and "" as no address, so either one
                        // means not self-mention.
                        goodItemsAdapter.setSelfMention(!TextUtils.isEmpty(orderDetail.address))
                        goods_listview.setAdapter(goodItemsAdapter)
                        // Returning here skips the failure toast below.
                        return
                    }
                } else {
                    ActivityUtil.showToast(context, orderDetailEntity!!.message)
                    return
                }
            }
            // 无数据或无商品列表时提示
            ActivityUtil.showToast(context, "网络请求失败")
        }
    }
}
