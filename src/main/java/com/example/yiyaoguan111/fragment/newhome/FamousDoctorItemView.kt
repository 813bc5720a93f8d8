/*
 * Shows a FamousDoctorList entry as a fixed-size item_famousdoctor card whose bottom background
 * depends on hospitalLevel. A tap runs the same login-then-web flow as the other doctor views. It
 * calls imLogin with the cached token, then opens WEBActivity with the card number, token, member
 * id, location and userId in the page query.
 */
package com.example.yiyaoguan111.fragment.newhome

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.example.base.mvvm.view.BaseCustomView
import com.example.yiyaoguan111.ActivityConfig
import com.example.yiyaoguan111.BaseApplication
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.WEBActivity
import com.example.yiyaoguan111.bluetooth.user.common.IItemType
import com.example.yiyaoguan111.databinding.ItemFamousdoctorBinding
import com.example.yiyaoguan111.fragment.newhome.model.FamousDoctorList
import com.example.yiyaoguan111.netease.im.WangYiChatLoginManager
import com.example.yiyaoguan111.util.ActivityUtil
import com.example.yiyaoguan111.util.CacheUtils
import com.example.yiyaoguan111.util.GlideLoadUtils
import com.example.yiyaoguan111.util.StringUtil

class FamousDoctorItemView(val mContext: Context) :
    BaseCustomView<ItemFamousdoctorBinding, IItemType>(mContext) {
    override fun getLayoutId(): Int {
        return R.layout.item_famousdoctor
    }

    /**
     * The base init runs first; then the size is forced to 135 by 164 dp converted to pixels,
     * replacing any layout params the view already had.
     */
    override fun init(context: Context){
        super.init(context)
        layoutParams = ViewGroup.LayoutParams(ActivityUtil.dip2px(context,135f), ActivityUtil.dip2px(context,164f))
    }

    override fun setDataToView(data: IItemType, pos: Int) {
        // A non-doctor item leaves the card untouched.
        if (data !is FamousDoctorList) return

        // Only an exact 三甲 match picks the topthree background; any other level, null included,
        // gets the plain one.
        dataBinding.ivBottomBack.setImageResource(if ("三甲" == data.hospitalLevel) R.drawable.ic_doc_bottom_topthree_bak else R.drawable.ic_doc_bottom_bak)

        GlideLoadUtils.getInstance()
            .glideLoad(mContext, data.photo, dataBinding.ivDocPhoto, R.drawable.ic_famous_doc_default)

        dataBinding.tvName.text = data.name
        dataBinding.tvTitle.text = data.jobTitle + " | " + data.department

    }

    override fun bindEmptyData() {

    }

    override fun onRootClick(view: View) {
        // Location values are read at tap time, and a missing map entry becomes "" through the
        // elvis operator.
        val lng: String =
            BaseApplication.getInstance().searchLocationConfig.get(ActivityConfig.SELF_LOCATION_E_CODE)
                ?: ""
        val lat: String =
            BaseApplication.getInstance().searchLocationConfig.get(ActivityConfig.SELF_LOCATION_C_CODE)
                ?: ""
        WangYiChatLoginManager.imLogin(
            getContext(),
            CacheUtils.getString(mContext, StringUtil.TOKEN, ""),
            {

            },
            {
                // "lng,lat" is sent only when both parts are non-empty, so "113.2" and "23.1" give
                // "113.2,23.1"; otherwise from is blank.
                val from: String = if (lng.isNotEmpty() && lat.isNotEmpty()) "$lng,$lat" else ""
                val cardNo = CacheUtils.getString(mContext, StringUtil.CARDNO, "")
                val accessToken = CacheUtils.getString(mContext, StringUtil.TOKEN, "")
                val memberId = CacheUtils.getString(mContext, StringUtil.USER_MEMBERID, "")

                // The safe cast sends an empty userId when data is not a FamousDoctorList.
                val userId = (data as? FamousDoctorList)?.userId ?: ""
                val url = "https://router.pharmacy-portal.example/html5/consultationIntegrate/index.html#/pages/registered/index?memcardno="+cardNo+"&sessionId="+accessToken+"&memberId="+memberId+"&from="+from+"&userId="+userId+"&fromType=1&isIndexToH5=1&titleType=2&hideTabBar=0"
                WEBActivity.upActivity(mContext, "专家在线", url)
            }
        )
    }
}
