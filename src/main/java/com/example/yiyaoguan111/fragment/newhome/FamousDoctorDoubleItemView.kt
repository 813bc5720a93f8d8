/*
 * Renders one FamousDoctorList entry in the item_famousdoctor_double layout. On a tap it first
 * calls WangYiChatLoginManager.imLogin with the cached token. It then opens WEBActivity on a page
 * whose query carries the cached card number, token and member id, the location pair and the
 * doctor's userId. Location is read when the tap happens; the cached values are read when the
 * callback runs.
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
import com.example.yiyaoguan111.databinding.ItemFamousdoctorDoubleBinding
import com.example.yiyaoguan111.fragment.newhome.model.FamousDoctorList
import com.example.yiyaoguan111.netease.im.WangYiChatLoginManager
import com.example.yiyaoguan111.util.CacheUtils
import com.example.yiyaoguan111.util.GlideLoadUtils
import com.example.yiyaoguan111.util.StringUtil

class FamousDoctorDoubleItemView(val mContext: Context) :
    BaseCustomView<ItemFamousdoctorDoubleBinding, IItemType>(mContext) {
    override fun getLayoutId(): Int {
        return R.layout.item_famousdoctor_double
    }

    override fun setDataToView(data: IItemType, pos: Int) {
        // Items of any other IItemType are ignored, and the views keep what they showed before.
        if (data !is FamousDoctorList) return

        dataBinding.tvHospitalLevel.text = data.hospitalLevel
        // The level text is set for every item but shows only when it equals 三甲 exactly; any other
        // value, null included, hides it.
        dataBinding.tvHospitalLevel.visibility = if("三甲" == data.hospitalLevel) View.VISIBLE else View.GONE
        dataBinding.tvName.text = data.name
        // For example, "Chief" and "Cardiology" give "Chief | Cardiology".
        dataBinding.tvTitle.text = data.jobTitle + " | " + data.department

        GlideLoadUtils.getInstance()
            .glideLoad(mContext, data.photo, dataBinding.ivDocPhoto, R.drawable.ic_famous_doc_default)

    }

    override fun bindEmptyData() {
    }

    override fun onRootClick(view: View) {
        val lng: String =
            BaseApplication.getInstance().searchLocationConfig.get(ActivityConfig.SELF_LOCATION_E_CODE)
                ?: ""
        val lat: String =
            BaseApplication.getInstance().searchLocationConfig.get(ActivityConfig.SELF_LOCATION_C_CODE)
                ?: ""
        // The first callback is empty, so the page opens only from the second one.
        WangYiChatLoginManager.imLogin(
            getContext(),
            CacheUtils.getString(mContext, StringUtil.TOKEN, ""),
            {

            },
            {
                // Both parts must be non-empty: "113.2" and "23.1" give "113.2,23.1", while a
                // missing latitude leaves from empty.
                val from: String = if (lng.isNotEmpty() && lat.isNotEmpty()) "$lng,$lat" else ""
                val cardNo = CacheUtils.getString(mContext, StringUtil.CARDNO, "")
                val accessToken = CacheUtils.getString(mContext, StringUtil.TOKEN, "")
                val memberId = CacheUtils.getString(mContext, StringUtil.USER_MEMBERID, "")

                val userId = (data as? FamousDoctorList)?.userId ?: ""
                val url = "https://router.pharmacy-portal.example/html5/consultationIntegrate/index.html#/pages/registered/index?memcardno="+cardNo+"&sessionId="+accessToken+"&memberId="+memberId+"&from="+from+"&userId="+userId+"&fromType=1&isIndexToH5=1&titleType=2&hideTabBar=0"
                WEBActivity.upActivity(mContext, "专家在线", url)
            }
        )
    }
}
