/*
 * Shows one return order, chosen by the order number passed in the Intent, with its refund amount
 * and goods list. The base activity's hooks share the lateinit fields: getIntentValue must set
 * orderSn and setContent must set dataBinding before setModel uses them. setModel then tracks
 * loading state with a wait dialog and toasts. Its fetched result fills the binding, the price
 * text and the adapter.
 */
package com.example.yiyaoguan111

import android.content.Context
import android.content.Intent
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.example.base.mvvm.viewmodel.ViewStatus
import com.example.yiyaoguan111.bluetooth.user.common.CommonAdapter
import com.example.yiyaoguan111.databinding.ActivityReturnOrderDetailBinding
import com.example.yiyaoguan111.entity.ReturnOrderGoodEntity
import com.example.yiyaoguan111.util.ActivityUtil
import com.example.yiyaoguan111.util.WaitDialog

/**
 * Extra key written by openActivity and read back in getIntentValue.
 */
const val ORDER_SN = "order_sn"

fun openActivity(context: Context,orderSn:String){
    val intent = Intent(context,ReturnOrderDetailActivity::class.java)
    intent.putExtra(ORDER_SN,orderSn)
    context.startActivity(intent)
}

class ReturnOrderDetailActivity:BaseNewActivity() {
    private lateinit var dataBinding: ActivityReturnOrderDetailBinding
    private val viewModel:ReturnOrderDetaiViewModel by viewModels()
    private lateinit var orderSn:String


    private var dialog: WaitDialog? = null
    private var commonAdapter: CommonAdapter<ReturnOrderGoodEntity>? = null
    override fun setContent() {
        dataBinding = DataBindingUtil.setContentView(this,R.layout.activity_return_order_detail)
        dataBinding.ivBack.setOnClickListener {
            finish()
        }
        initRecycler()
    }

    private fun initRecycler() {
        // Each row of the goods list is built as a new ReturnOrderItemView.
        commonAdapter = CommonAdapter(0){
            ReturnOrderItemView(this)
        }
        dataBinding.recy.adapter = commonAdapter
    }

    override fun setModel() {
        dialog = WaitDialog(this)
        viewModel._viewStatusLiveData.observe(this){
            when(it){
                ViewStatus.LOADING -> dialog?.showDialog()
                ViewStatus.LOADING_FAIL ->ActivityUtil.showToast(this,"网络请求失败")
                ViewStatus.LOAD_COMPLETE ->dialog?.closeDialog()
                else -> {}
            }
        }
        // Only a statusCode of "1" fills the screen; any other code leaves the views untouched and
        // shows the server's message instead.
        viewModel.getReturnOrderItem(orderSn).observe(this){
            if("1" == it.statusCode){
                dataBinding.entity = it.data
                handlePrice(it.data.refundAmount)
                commonAdapter?.setDataList(it.data.goodsList)
            }else{
                ActivityUtil.showToast(this,it.message)
            }
        }

    }

    private fun handlePrice(price: String?) {
        price?.let {
            val ss = SpannableStringBuilder("¥$it")
            // The span covers index 0 to 1, just the ¥ sign: "45.00" becomes "¥45.00" with ¥ at
            // 14dp and the digits at the view's own size. A null price leaves the text unchanged.
            ss.setSpan(AbsoluteSizeSpan(ActivityUtil.dip2px(this,14f)),0,1,SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE)
            dataBinding.tvPrice.text = ss
        }
    }

    override fun getIntentValue(): Boolean {
        // A missing extra becomes an empty string, and true is still returned, so the screen opens
        // and requests with it.
        orderSn = intent?.getStringExtra(ORDER_SN)?:""
        return true
    }

    override fun setupView() {

    }
}
