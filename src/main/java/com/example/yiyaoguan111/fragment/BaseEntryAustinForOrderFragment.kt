/*
 * Base for order-content fragments: newInstance picks the subclass by order type and stores
 * orderId in the arguments. The view is inflated from the subclass layout, then onViewCreated sets
 * orderId and dialog before calling getData, so subclasses can rely on both there.
 */
package com.example.yiyaoguan111.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.example.yiyaoguan111.EntryAustinListActivity
import com.example.yiyaoguan111.util.WaitDialog

/**
 * 批次列表的订单内容：按订单类型展示普通、处方或计划订单的商品。
 * The subclass names its layout and loads the order with orderId in getData once the view exists.
 */
abstract class BaseEntryAustinForOrderFragment : Fragment() {

    /**
     * Declared lateinit, so reading it before onViewCreated throws; each new view creates a fresh
     * WaitDialog.
     */
    protected lateinit var dialog: WaitDialog
    protected var orderId: String = ""

    abstract fun getLayoutId(): Int

    abstract fun getData(view: View)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(getLayoutId(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Empty when there are no arguments or no such key, so getData may receive an empty id.
        orderId = arguments?.getString(KEY_ORDER_ID) ?: ""
        dialog = WaitDialog(requireActivity())
        getData(view)
    }

    companion object {
        private const val KEY_ORDER_ID = "key_orderid"

        /**
         * Type "2" shows a prescription order, "4" a plan order, any other type a common order.
         */
        @JvmStatic
        fun newInstance(orderType: String, orderId: String): BaseEntryAustinForOrderFragment {
            val fragment = when (orderType) {
                EntryAustinListActivity.TYPE_RX_ORDER -> EntryAustinForRxOrderFragment()
                EntryAustinListActivity.TYPE_PLAN_ORDER -> EntryAustinForPlanOrderFragment()
                else -> EntryAustinForCommonOrderFragment()
            }
            // Passed through the arguments so the id is restored when the system recreates the
            // fragment.
            fragment.arguments = Bundle().apply { putString(KEY_ORDER_ID, orderId) }
            return fragment
        }
    }
}
