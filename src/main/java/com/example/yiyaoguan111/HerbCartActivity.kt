/*
 * Loads one herb cart for the measureId passed in the launching intent and lets the user submit it
 * as an order. getIntentValue stores the id and setModel calls getData. The
 * GetDngHerbCartListHandler callback in getData fills the list, count and price labels, and sets
 * canBuyFlag. That flag decides which bottom buttons show and whether submitOrder sends a
 * SubmitHerbOrderHandler request or just closes the screen. A successful order whose payFlag is
 * "2" opens HerbOrderSubmitResultActivity with the returned orderId.
 */
package com.example.yiyaoguan111

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.HealthPlanDetailAdapter
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.ListTypeFactory
import com.example.yiyaoguan111.databinding.ActivityHerbCartBinding
import com.example.yiyaoguan111.entity.HerbCartEntity
import com.example.yiyaoguan111.entity.HerbCartInfo
import com.example.yiyaoguan111.entity.OrderSave_V3Entity
import com.example.yiyaoguan111.httphandler.GetDngHerbCartListHandler
import com.example.yiyaoguan111.httphandler.SubmitHerbOrderHandler
import com.example.yiyaoguan111.util.ActivityUtil
import com.example.yiyaoguan111.view.CenterDialog
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter

class HerbCartActivity : BaseNewActivity(), View.OnClickListener {
    /**
     * Assigned in setupView; the getData callback calls setDataList on it, so setupView must have
     * run before a cart response arrives.
     */
    private lateinit var adapter: HealthPlanDetailAdapter<HerbCartInfo>
    private lateinit var dataBinding: ActivityHerbCartBinding
    /**
     * Null, empty or "0" counts as not purchasable. getData uses this test to pick the buttons,
     * and submitOrder repeats it as its guard.
     */
    private var canBuyFlag: String? = null
    /**
     * Stays null if the intent has no "measureId" extra; then getData sends no request and
     * submitOrder only finishes.
     */
    private var measureId: String? = null

    override fun setupView() {
        dataBinding.title.titleLeftIb.setOnClickListener(this)
        dataBinding.tvRemoteReferee.setOnClickListener(this)
        dataBinding.tvCartStatus.setOnClickListener(this)
        dataBinding.title.titleCenterTv.text = "药品清单"

        dataBinding.rlMainRecy.layoutManager = LinearLayoutManager(this)
        // Pull-to-refresh is off, so the list is filled only by getData.
        dataBinding.rlMainRecy.setPullRefreshEnabled(false)
        adapter = HealthPlanDetailAdapter(context, ListTypeFactory())
        dataBinding.rlMainRecy.adapter = LRecyclerViewAdapter(adapter)
    }

    override fun setContent() {
        // setupView and getData read dataBinding, a lateinit, so this assignment has to happen
        // before either of them runs.
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_herb_cart)
    }

    override fun setModel() {
        getData()
    }

    fun getData() {
        // The local val lets Kotlin smart-cast to a non-null String, which it cannot do on the
        // mutable property.
        val measureId = this.measureId
        if (measureId != null) {
            GetDngHerbCartListHandler(this, measureId,
                    object : GetDngHerbCartListHandler.DataCallBack {
                        override fun getDngHerbCartList(herbCartEntity: HerbCartEntity?) {
                            if (herbCartEntity != null) {
                                // A statusCode of "1" is success; any other code shows the
                                // server's message and leaves the screen unchanged.
                                if ("1" == herbCartEntity.statusCode) {
                                    val herbCartInfo = herbCartEntity.cartInfo
                                    // The response carries a single cartInfo, so it is wrapped in
                                    // a one-element list to fit the adapter's list API.
                                    val list = ArrayList<HerbCartInfo>()
                                    list.add(herbCartInfo)
                                    adapter.setDataList(list)
                                    dataBinding.valetCartNum.text =
                                            herbCartInfo.total
                                    dataBinding.tvTotalPrice.text =
                                            "¥" + herbCartInfo.price
                                    canBuyFlag = herbCartInfo.canBuyFlag
                                    // For example, canBuyFlag "1" shows the remote referee button
                                    // and the buy label, while null, "" or "0" hides that button
                                    // and shows the consultation label instead. INVISIBLE still
                                    // keeps the button's space in the layout.
                                    if (canBuyFlag == null || canBuyFlag!!.length == 0 || "0" == canBuyFlag) {
                                        dataBinding.tvRemoteReferee.visibility = View.INVISIBLE
                                        dataBinding.tvCartStatus.text = "问诊开方"
                                    } else {
                                        dataBinding.tvRemoteReferee.visibility = View.VISIBLE
                                        dataBinding.tvCartStatus.text = "立即购买"
                                    }
                                } else {
                                    ActivityUtil.showToast(context, herbCartEntity.message)
                                }
                            } else {
                                // A null entity from the handler is reported as a connection
                                // failure.
                                ActivityUtil.showToast(context, "网络连接失败")
                            }
                        }
                    }).execute()
        }
    }

    override fun getIntentValue(): Boolean {
        // getStringExtra returns null when the extra is missing; true is returned either way.
        measureId = intent.getStringExtra("measureId")
        return true
    }

    override fun onClick(v: View?) {
        // The status button submits with auditType "1" and the remote referee button with "2";
        // both pass the same canBuyFlag guard.
        when (v?.id) {
            R.id.tv_cart_status -> submitOrder("1")
            R.id.tv_remote_referee -> submitOrder("2")
            R.id.title_left_ib -> finish()
        }
    }

    private fun submitOrder(auditType: String) {
        // If this runs before getData's response, canBuyFlag is still null and the else branch
        // runs, closing the screen.
        if (canBuyFlag != null && canBuyFlag!!.length > 0 && "0" != canBuyFlag && measureId != null) {
            CenterDialog(context).setMessage("确认提交订单吗？").setPositive("确定")
                    .setNegative("取消").showCenterDialog(View.OnClickListener {
                        // The request is sent only after the user presses the dialog's positive
                        // button; the negative button has no listener.
                        SubmitHerbOrderHandler(this@HerbCartActivity, measureId!!, "3", auditType,
                                object : SubmitHerbOrderHandler.DataCallBack {
                                    override fun getDngHerbCartList(ordersaveV3entity: OrderSave_V3Entity?) {
                                        if (ordersaveV3entity != null) {
                                            if ("1" == ordersaveV3entity.statusCode) {
                                                // With a success status, only payFlag "2" navigates
                                                // to the result screen; any other payFlag shows
                                                // nothing.
                                                if ("2" == ordersaveV3entity.payFlag) {
                                                    val ordersn = ordersaveV3entity.orderId
                                                    HerbOrderSubmitResultActivity.upActivity(context, ordersn)
                                                }
                                            } else {
                                                ActivityUtil.showToast(context,
                                                        ordersaveV3entity.errorMessage)
                                            }
                                        } else {
                                            ActivityUtil.showToast(context, "网络连接失败")
                                        }
                                    }
                                }).execute()
                    }, null)
        } else {
            // When the cart is not purchasable, or measureId is null, the screen closes and a
            // toast is shown.
            finish()
            ActivityUtil.showToast(context, "请先开方")
        }
    }

    companion object {
        @JvmStatic
        fun openActivity(context: Context, measureId: String) {
            val intent = Intent(context, HerbCartActivity::class.java)
            intent.putExtra("measureId", measureId)
            context.startActivity(intent)
        }
    }
}
