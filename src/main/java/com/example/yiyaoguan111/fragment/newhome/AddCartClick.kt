/*
 * Adds one goods item to the cart through AddCartHandler, using the cached login token and a
 * quantity slot of "1". The callback gets one result bean. A statusCode of "1" sends a broadcast
 * with action "288_addshopcar" and then gives feedback. Any other code toasts the server message,
 * and a null bean toasts add_cart_fail. addCart needs YaoHomeActivity for its animation, while
 * addCartNoAnim works with any Context and shows a fixed toast.
 */
package com.example.yiyaoguan111.fragment.newhome

import android.content.Context
import android.content.Intent
import android.view.View

import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.YaoHomeActivity
import com.example.yiyaoguan111.entity.SelectIndexGood
import com.example.yiyaoguan111.httphandler.AddCartHandler
import com.example.yiyaoguan111.util.ActivityUtil
import com.example.yiyaoguan111.util.CacheUtils
import com.example.yiyaoguan111.util.StringUtil
import com.example.yiyaoguan111.util.ViewAnimUtils

object AddCartClick {

    fun addCart(mContext: YaoHomeActivity, item: SelectIndexGood, view: View) {
        // The "0" and null sit in the slots that addCartNoAnim fills with type and planNo.
        AddCartHandler(
            mContext,
            CacheUtils.getString(mContext, StringUtil.TOKEN, ""),
            item.goods_id,
            "1",
            "0",
            null,
            item.isO2O
        ) { bean ->
            if (bean != null) {
                // The literal sits on the left, so a null or any other statusCode goes to the
                // message toast.
                if ("1" == bean.statusCode) {
                    val intent = Intent()
                    intent.action = "288_addshopcar"
                    mContext.sendBroadcast(intent)

                    // The image URL is a fixed host prefix plus abbreviation_picture. The
                    // animation runs from the tapped view to the activity's cart view, inside its
                    // root view.
                    ViewAnimUtils.addCircleImageAnim(
                        mContext,
                        "https://img.image-cdn.example/" + item.abbreviation_picture,
                        view,
                        mContext.getCartView(),
                        mContext.getRootView()
                    )
                } else {
                    ActivityUtil.showToast(mContext, bean.message)
                }
            } else {
                ActivityUtil.showToast(mContext, mContext.getString(R.string.add_cart_fail))
            }
        }.execute()
    }

    /**
     * goodsId, planNo, isO2o and type come from the caller here, and success shows a toast instead
     * of an animation.
     */
    fun addCartNoAnim(mContext: Context, goodsId:String,planNo:String,isO2o:String,type:String) {
        AddCartHandler(
            mContext,
            CacheUtils.getString(mContext, StringUtil.TOKEN, ""),
            goodsId,
            "1",
            type,
            planNo,
            isO2o
        ) { bean ->
            if (bean != null) {
                if ("1" == bean.statusCode) {
                    val intent = Intent()
                    intent.action = "288_addshopcar"
                    mContext.sendBroadcast(intent)

                    ActivityUtil.showToast(mContext,"添加成功")
                } else {
                    ActivityUtil.showToast(mContext, bean.message)
                }
            } else {
                ActivityUtil.showToast(mContext, mContext.getString(R.string.add_cart_fail))
            }
        }.execute()
    }
}
