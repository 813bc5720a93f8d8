/*
 * Opens consultation, family-doctor and chat screens, and each entry point passes its navigation
 * as the trailing lambda to showDialogBeforeUpActivity. All of them use the same protocol page,
 * the same content and title strings, and the StringUtil.PROTOCOL_INQURY_AGREE key. Inside the
 * lambda, the web entries build a URL from the session and store ids and open it in WEBActivity.
 * guidancePay does not use the dialog and hands payment straight to OrderPayHandel.
 */
package com.example.yiyaoguan111.util

import android.content.Context

import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.WEBActivity
import com.example.yiyaoguan111.entity.OrderPay_V3Entity
import com.example.yiyaoguan111.httphandler.DataCallBack
import com.example.yiyaoguan111.httphandler.OrderPayHandel
import com.example.yiyaoguan111.netease.im.WangYiChatManager

object GuidanceUtils {
    /**
     * This overload forwards denyBlock as the decline callback so the caller can react. Unlike the
     * overload below, it logs no MobEvent before navigating.
     */
    fun goQuickInqury(context:Context,sessiondId:String,storeId:String,denyBlock: () -> Unit) {
        showDialogBeforeUpActivity(context,    "https://m.pharmacy.example/static/about/about_us_consultation.html",R.string.inqury_private_content,R.string.inqury_private_str,StringUtil.PROTOCOL_INQURY_AGREE,denyBlock){
            // memberId is read from CacheUtils when the lambda runs, not when the method is
            // called, and becomes an empty string when nothing is cached.
            val urlSource ="https://router.pharmacy.example/html5/moduleWYyunxin_260303/index.html?memberId=${CacheUtils.getString(context,
                StringUtil.USER_MEMBERID, "")}&sessionId=${sessiondId}&storeId=${storeId}&fromType=2"
            WEBActivity.upActivity(context, "极速问诊", urlSource)
        }

    }
    /**
     * 进入问诊
     */
    fun goQuickInqury(context: Context,sessiondId:String,storeId:String) {
        // The empty lambda serves as the decline callback, so declining triggers nothing extra
        // here.
        showDialogBeforeUpActivity(context,    "https://m.pharmacy.example/static/about/about_us_consultation.html",R.string.inqury_private_content,R.string.inqury_private_str,StringUtil.PROTOCOL_INQURY_AGREE,{}){
            val destUrl_wechat =
                "https://router.pharmacy.example/html5/moduleWYyunxin_260303/index.html?memberId=${CacheUtils.getString(context,
                    StringUtil.USER_MEMBERID, "")}&sessionId=${sessiondId}&storeId=${storeId}&fromType=2"
            // Records the RapidConsultation event with the destination URL just before the page
            // opens.
            TouchEventForUM.MobEvent(
                context,
                "RapidConsultation",
                destUrl_wechat,
                ""
            )
            WEBActivity.upActivity(
                context,
                "极速问诊",
                destUrl_wechat
            )
        }

    }

    /**
     * 进入家庭医生
     */
    fun goSpecialistCard(context: Context,sessiondId:String,storeId:String) {
        showDialogBeforeUpActivity(context,    "https://m.pharmacy.example/static/about/about_us_consultation.html",R.string.inqury_private_content,R.string.inqury_private_str,StringUtil.PROTOCOL_INQURY_AGREE,{}){
            // Unlike the consultation URLs, this one sends an empty memberId and fromType=android.
            // Its query parameters sit after the hash fragment.
            val urlSource="https://router.pharmacy.example/html5/expertInquiryCard_251218/index.html#/pages/juniorCenter/familyDoctor?memberId=&sessionId=${sessiondId}&storeId=${storeId}&fromType=android"
            WEBActivity.upActivity(context, "家庭医生", urlSource)
        }

    }

    /**
     * 进入网易云信会话
     */
    fun goGuidance(context: Context) {
        showDialogBeforeUpActivity(context,    "https://m.pharmacy.example/static/about/about_us_consultation.html",R.string.inqury_private_content,R.string.inqury_private_str,StringUtil.PROTOCOL_INQURY_AGREE,{}){
            // Opens the chat through WangYiChatManager's Builder, passing an identity lambda to
            // build.
            WangYiChatManager.Builder(context).build { it }

        }
    }
    /**
     * 支付处理
     */
    fun guidancePay(context: Context, payType: String, orderId: String, destUrl:String,sessiondId:String,failUrl: String="") {
        // The two literal booleans and the trailing null go to OrderPayHandel by position. The
        // callback ignores the returned OrderPay_V3Entity, so this function gives its caller no
        // result.
        OrderPayHandel(
            context, orderId,destUrl, failUrl,sessiondId,false,true, payType, object : DataCallBack<OrderPay_V3Entity?> {
                override fun getData(entity: OrderPay_V3Entity?) {

                }
            }, null
        ).execute()
    }
}
