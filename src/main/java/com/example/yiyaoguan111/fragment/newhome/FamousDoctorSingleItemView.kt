/*
 * Renders a FamousDoctorList entry in the item_famousdoctor_single layout. When tapped, it runs
 * imLogin with the cached token, then opens WEBActivity with a fixed title. The page query holds
 * the cached card number, token and member id, the location pair and the doctor's userId. Location
 * is captured at tap time, and the cached values are read again inside the callback.
 */
package com.example.yiyaoguan111.fragment.newhome

import android.content.Context
import android.view.View

import com.example.base.mvvm.view.BaseCustomView
import com.example.yiyaoguan111.ActivityConfig
import com.example.yiyaoguan111.BaseApplication
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.WEBActivity
import com.example.yiyaoguan111.bluetooth.user.common.IItemType
import com.example.yiyaoguan111.databinding.ItemFamousdoctorSingleBinding
import com.example.yiyaoguan111.fragment.newhome.model.FamousDoctorList
import com.example.yiyaoguan111.netease.im.WangYiChatLoginManager
import com.example.yiyaoguan111.util.CacheUtils
import com.example.yiyaoguan111.util.GlideLoadUtils
import com.example.yiyaoguan111.util.StringUtil

class FamousDoctorSingleItemView(val mContext: Context) :
    BaseCustomView<ItemFamousdoctorSingleBinding, IItemType>(mContext) {
    override fun getLayoutId(): Int {
        return R.layout.item_famousdoctor_single
    }

    override fun setDataToView(data: IItemType, pos: Int) {
        // Returns early for any other item type, so the previous content stays on screen.
        if (data !is FamousDoctorList) return

        // The background switches to the topthree variant only when the level is exactly 三甲.
        dataBinding.ivBottomBak.setImageResource(if ("三甲" == data.hospitalLevel) R.drawable.ic_single_famous_bottom_topthree else R.drawable.ic_single_famous_bottom)

        dataBinding.tvName.text = data.name
        dataBinding.tvTitle.text = data.jobTitle + " | " + data.department

        GlideLoadUtils.getInstance()
            .glideLoad(mContext, data.photo, dataBinding.ivDocPhoto, R.drawable.ic_famous_doc_default)
    }

    override fun bindEmptyData() {
    }

    override fun onRootClick(view: View) {
        // A null map value becomes "", so the non-empty checks below work on plain strings.
        val lng: String =
            BaseApplication.getInstance().searchLocationConfig.get(ActivityConfig.SELF_LOCATION_E_CODE)
                ?: ""
        val lat: String =
            BaseApplication.getInstance().searchLocationConfig.get(ActivityConfig.SELF_LOCATION_C_CODE)
                ?: ""
        // Nothing happens in the first callback; the web page opens only through the second one.
        WangYiChatLoginManager.imLogin(
            getContext(),
            CacheUtils.getString(mContext, StringUtil.TOKEN, ""),
            {

            },
            {
                // For example, lng "113.2" and lat "23.1" give from "113.2,23.1"; if either is
                // empty, from is "".
                val from: String = if (lng.isNotEmpty() && lat.isNotEmpty()) "$lng,$lat" else ""
                val cardNo = CacheUtils.getString(mContext, StringUtil.CARDNO, "")
                val accessToken = CacheUtils.getString(mContext, StringUtil.TOKEN, "")
                val memberId = CacheUtils.getString(mContext, StringUtil.USER_MEMBERID, "")

                // A data value that is not a FamousDoctorList gives an empty userId instead of a
                // cast failure.
                val userId = (data as? FamousDoctorList)?.userId ?: ""
                val url = "https://router.pharmacy-portal.example/html5/consultationIntegrate/index.html#/pages/registered/index?memcardno="+cardNo+"&sessionId="+accessToken+"&memberId="+memberId+"&from="+from+"&userId="+userId+"&fromType=1&isIndexToH5=1&titleType=2&hideTabBar=0"
                WEBActivity.upActivity(mContext, "专家在线", url)
            }
        )
    }
}
