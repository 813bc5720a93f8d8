/*
 * Lets the user pay a gift amount for an order by WeChat or Alipay. openActivity passes the amount
 * and order number as extras, getIntentValue reads them, and setupView shows the amount and wires
 * the payment rows and the pay button. Tapping pay asks SendGiftViewModel for payment parameters.
 * The observers set up in setModel show or close a wait dialog as the request runs, and pass the
 * WeChat or Alipay result to the matching client from PayFactory.
 */
package com.example.yiyaoguan111.sendgift

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.example.base.mvvm.viewmodel.ViewStatus
import com.example.yiyaoguan111.BaseNewActivity
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.databinding.ActivitySendGiftBinding
import com.example.yiyaoguan111.entity.OrderPay_V3Entity
import com.example.yiyaoguan111.pay.AlipayClient
import com.example.yiyaoguan111.pay.PayFactory
import com.example.yiyaoguan111.util.ActivityUtil
import com.example.yiyaoguan111.util.WaitDialog
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA

class SendGiftActivity : BaseNewActivity() {
    private lateinit var dataBinding: ActivitySendGiftBinding
    private val viewModel by viewModels<SendGiftViewModel>()
    /**
     * Null until setModel creates it, so the status observer reaches it through ?. calls.
     */
    private var dialog :WaitDialog?=null
    /**
     * Stays null when the extra is absent; the pay button checks both this and amount before any
     * request.
     */
    private var orderNo:String?=null
    private var amount:String?=null
    override fun setModel() {
        dialog = WaitDialog(this)
        // Only LOADING, LOAD_COMPLETE and LOADING_FAIL act; a failure shows the status's content
        // text as a toast, and every other status is ignored.
        viewModel.viewStatus.observe(this, Observer{
            when(it){
                ViewStatus.LOADING -> dialog?.showDialog()
                ViewStatus.LOAD_COMPLETE -> dialog?.closeDialog()
                ViewStatus.LOADING_FAIL ->{
                    ActivityUtil.showToast(this,it.content)
                }
                else ->{}
            }
        })

        // Copies the WeChat prepay fields one by one into the entity the pay client takes,
        // renaming as it goes (prepay_id to prepayid, nonceStr to noncestr, timeStamp to
        // timestamp), and flags it with isSendGift.
        viewModel.sendGitWxEntityStatus.observe(this, Observer {
            val client = PayFactory.getClient(PayFactory.WXPAY)
            val orderPay_V3Entity = OrderPay_V3Entity()
            orderPay_V3Entity.appid = it.appid
            orderPay_V3Entity.partnerid = it.partnerid
            orderPay_V3Entity.prepayid = it.prepay_id
            orderPay_V3Entity.noncestr = it.nonceStr
            orderPay_V3Entity.timestamp = it.timeStamp
            orderPay_V3Entity.packages = it.packages
            orderPay_V3Entity.sign  = it.sign
            orderPay_V3Entity.isSendGift = true
            client.pay(this,"","",orderPay_V3Entity,false)
        })

        viewModel.sendGitAlipayEntityStatus.observe(this, Observer {
            // Casts to AlipayClient so setSendGiftPay can be called with the Alipay result.
            val client = PayFactory.getClient(PayFactory.ALIPAY) as AlipayClient
            client.setSendGiftPay(it,this)
        })
    }

    override fun setContent() {
        dataBinding = DataBindingUtil.setContentView(this,R.layout.activity_send_gift)
    }

    /**
     * Returns true even when an extra is missing; missing values are handled when pay is tapped.
     */
    override fun getIntentValue(): Boolean {
        orderNo  = intent?.getStringExtra("orderNo")
        amount  = intent?.getStringExtra("amount")
        return true
    }

    override fun setupView() {
        // For example, an amount extra of "12.50" shows as ¥12.50.
        dataBinding.zhifuEdu.text = "¥${amount}"
        dataBinding.title.titleLeftIb.setOnClickListener {
            finish()
        }
        // Each row toggles its own checkbox and clears the other, so at most one method is
        // checked, though both can be unchecked.
        dataBinding.wxPay.setOnClickListener{
            dataBinding.cbWx.isChecked = !dataBinding.cbWx.isChecked
            dataBinding.cbAlipay.isChecked = false
        }
        dataBinding.rlAlipay.setOnClickListener{
            dataBinding.cbAlipay.isChecked = !dataBinding.cbAlipay.isChecked
            dataBinding.cbWx.isChecked = false
        }
        dataBinding.btnPay.setOnClickListener{
            // Drops a tap that isFastClick(500) flags, so a quick repeat does not start a second
            // request.
            if (isFastClick(500)){
                return@setOnClickListener
            }
            if (!dataBinding.cbWx.isChecked &&!dataBinding.cbAlipay.isChecked){
                ActivityUtil.showToast(this,"清先选择支付方式")
                return@setOnClickListener
            }
            if (amount == null||orderNo == null){
                ActivityUtil.showToast(this,"清先选择支付方式")
                return@setOnClickListener
            }
            // Only the WeChat path checks that its app is installed; the Alipay path calls the
            // view model directly.
            if (dataBinding.cbWx.isChecked){
                val isInstalledWx =   UMShareAPI.get(context).isInstall(this,SHARE_MEDIA.WEIXIN)
                if (isInstalledWx){
                    // The !! assertions rely on the null check of amount and orderNo just above.
                    viewModel.sendGiftForWx(amount!!,orderNo!!)
                }else{
                    ActivityUtil.showToast(context,"未安装微信")
                }
            }else{
                viewModel.sendGiftForAliPay(amount!!,orderNo!!)
            }
        }
    }
    companion object{
        @JvmStatic
        fun openActivity(context: Context,amount:String,orderNo: String){
            val intent = Intent(context,SendGiftActivity::class.java)
            intent.putExtra("amount",amount)
            intent.putExtra("orderNo",orderNo)
            context.startActivity(intent)
        }
    }
}
