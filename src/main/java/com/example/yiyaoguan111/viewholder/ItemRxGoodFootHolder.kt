/*
 * Binds the footer button of a prescription goods list. Its role depends on remoteStatus: "1"
 * makes it a checkout button, and any other value makes it a button back to the consultation chat.
 * Each click first tells the listener with a null payload, then navigates. Checkout opens order
 * submission only when the remote price reaches the start price; below that it shows a dialog
 * offering the cart or the home screen.
 */
package com.example.yiyaoguan111.viewholder

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.example.yiyaoguan111.BaseApplication
import com.example.yiyaoguan111.MyShopCarActivity
import com.example.yiyaoguan111.OrderSubmitActivity
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.YaoHomeActivity
import com.example.yiyaoguan111.adapter.RecyBaseAdapter
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.BetterViewHolder
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.ListTypeFactory
import com.example.yiyaoguan111.dialogmanager.CommonDialog
import com.example.yiyaoguan111.entity.RxGoodFoot
import com.example.yiyaoguan111.event.HomeEvent
import com.example.yiyaoguan111.netease.im.ImType
import com.example.yiyaoguan111.netease.im.WangYiChatManager
import com.example.yiyaoguan111.util.ActivityUtil

import de.greenrobot.event.EventBus

class ItemRxGoodFootHolder(itemView: View,val mOnViewClickListener: ListTypeFactory.OnViewClickListener): BetterViewHolder<RxGoodFoot>(itemView) {
    private val tv_submit=itemView.findViewById<TextView>(R.id.tv_submit)

    override fun bindItem(t: RxGoodFoot, pos: Int, adapter: RecyBaseAdapter<*>?) {
        // Only the exact string "1" picks checkout; any other value, null included, picks the chat
        // branch. The click handler repeats this same check.
        if(t.remoteStatus=="1"){
            tv_submit.text="去结算"
            tv_submit.setBackgroundResource(R.drawable.shape_ffb667_ff8d4e_20r)
        }else{
            tv_submit.text="回到问诊"
            tv_submit.setBackgroundResource(R.drawable.shape_00c5c6_42d3d6_20r)
        }
        tv_submit.setOnClickListener {
            // The listener is notified before any navigation, receiving the clicked view and null
            // as data.
            mOnViewClickListener.onViewClick(it,pos,null)
            if(t.remoteStatus=="1"){
                // Both prices are parsed from strings as doubles. With remotePrice "30" and
                // startPrice "39", 30 < 39 and the dialog is shown; equal values go through to
                // submission.
                val remotePrice=t.remotePrice.toDouble()
                val startPrice=t.startPrice.toDouble()
                if(remotePrice>=startPrice){
                    OrderSubmitActivity.upActivityForRx(tv_submit.context,t.inquiryId,"0","",t.remoteNum,"0")
                }else{
                    showDialog(tv_submit.context,startPrice)
                }
            }else{
                // Opens the chat with the WENZHEN type and this inquiryId; the build callback is
                // empty.
                WangYiChatManager.Builder(tv_submit.context)
                    .setImType(ImType.WENZHEN)
                    .setInquiryId(t.inquiryId)
                    .build {  }
            }
        }
    }

    /**
     * The title shows startPrice through Double's toString, so 39 appears as "满39.0起送".
     */
    private fun showDialog(context: Context,startPrice:Double){
        CommonDialog.Builder(context, R.style.center_dialog)
            .setContent("您的商品金额不满足起送价，请先凑单")
            .setTitle("满${startPrice}起送")
            .setWidth(ActivityUtil.dip2px(context,315f))
            .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            .setPositiveText("去购物车")
            .setNegativeText("回首页")
            .setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_below_startprice,null))
            .setButtonClick {
                // The pressed button is told apart by view id; the cart branch needs context to be
                // an Activity.
                if(it.id==R.id.dialog_positive){//去购物车
                    MyShopCarActivity.upActivity(context as Activity)
                }else if(it.id==R.id.dialog_negative){//回首页
                    // The home activity is brought forward first, then a HomeEvent carrying
                    // R.id.home is posted on the default EventBus.
                    BaseApplication.getInstance().goSpecifyActivity(YaoHomeActivity::class.java)
                    EventBus.getDefault().post(HomeEvent(R.id.home))
                }
            }
            .create()
            .show()
    }
}
