/*
 * List item view that binds one IM message entity through data binding and opens a record page in
 * WEBActivity when tapped. Which page opens depends on the message type, and the cached session
 * token is passed in its query string.
 */
package com.example.yiyaoguan111.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.example.base.mvvm.view.BaseCustomView
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.WEBActivity
import com.example.yiyaoguan111.databinding.ItemImMessageBinding
import com.example.yiyaoguan111.entity.IMMessageItemEntiity
import com.example.yiyaoguan111.entity.MessageType
import com.example.yiyaoguan111.util.CacheUtils
import com.example.yiyaoguan111.util.StringUtil

class IMMessageItemView(context: Context):BaseCustomView<ItemImMessageBinding,IMMessageItemEntiity>(context) {
    override fun getLayoutId(): Int {
        return R.layout.item_im_message
    }

    override fun onRootClick(view: View) {
    }

    @SuppressLint("SuspiciousIndentation")
    override fun init(context: Context) {
        super.init(context)
        // Width fills the parent and height wraps the bound content.
        layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    @SuppressLint("SetTextI18n")
    override fun setDataToView(data: IMMessageItemEntiity, pos: Int) {
        dataBinding.data =data
        // Taps are handled by this root listener; onRootClick is left empty.
        dataBinding.root.setOnClickListener {
            // The token is read on each tap rather than at bind time, so it reflects the current
            // cache. A missing token gives an empty sessionId in the URL.
            val sessionId = CacheUtils.getString(context, StringUtil.TOKEN, "")
            // Only KAIFANG (inquiry records) and ZIXUN (consultation records) open a page, and
            // both pass fromType=2. Any other message type ignores the tap.
            when(data.msgType){
                MessageType.KAIFANG->{
                    val duizhenjluUrl = "https://router.shop.example/html5/moduleWYyunxin_240315/index.html#/pages/inquiryPage/inquiryList/index?sessionId=$sessionId&fromType=2"
                    WEBActivity.upActivity(context, "问诊记录", duizhenjluUrl)
                }
                MessageType.ZIXUN->{
                    val zxjluUrl = "https://router.shop.example/html5/moduleWYyunxin_240315/index.html#/pages/consultPage/consultList/index?sessionId=$sessionId&fromType=2"
                    WEBActivity.upActivity(context, "咨询记录", zxjluUrl)
                }
            }
        }
    }

    override fun bindEmptyData() {

    }


}
