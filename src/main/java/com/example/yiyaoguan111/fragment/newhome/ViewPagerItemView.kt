/*
 * Shows one home advertisement image that fills its pager page, and routes a tap by the item's
 * type. setDataToView loads the image with center crop, a placeholder and rounded corners.
 * onRootClick sends type "2" to the goods-detail screen and types "1" and "4" to the web screen.
 * For the web screen it appends query parameters that depend on whether the app's current address
 * has a store id. Any other type, or an unbound item, ignores the tap.
 */
package com.example.yiyaoguan111.fragment.newhome

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.example.base.mvvm.view.BaseCustomView
import com.example.yiyaoguan111.BaseApplication
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.ShangPin_InfoActivity
import com.example.yiyaoguan111.WEBActivity
import com.example.yiyaoguan111.databinding.ItemHomeAdBinding
import com.example.yiyaoguan111.entity.GetHomeNewService_V3_CfList_Entity
import com.example.yiyaoguan111.util.GlideRoundTransform

class ViewPagerItemView(val mContext:Context): BaseCustomView<ItemHomeAdBinding, GetHomeNewService_V3_CfList_Entity>(mContext) {

    override fun getLayoutId(): Int {
        return R.layout.item_home_ad
    }

    override fun bindEmptyData() {
    }

    override fun init(context: Context) {
        super.init(context)
        // Match parent in both directions so the ad fills the whole page it is placed in.
        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun setDataToView(data: GetHomeNewService_V3_CfList_Entity, pos: Int) {
        Glide.with(context).load(data.imgUrl).centerCrop().placeholder(R.drawable.jiazaidituchang).transform(
            GlideRoundTransform(context,8)
        ).into(dataBinding.ivAd)
    }

    override fun onRootClick(view: View) {
        // data?.type is null when nothing is bound, so no branch matches.
        when (data?.type) {
            "2" -> {
                ShangPin_InfoActivity.upActivity(
                    context,
                    data?.name,
                    data?.webUrl
                )
            }
            "1","4" -> {
                // The store id is read at tap time, so it reflects the address selected at that
                // moment.
                var storeId=BaseApplication.getInstance().address.storeId
                var webUrl=data?.webUrl
                if (webUrl!=null) {
                    // Worked example: "page" with no store becomes "page?from=2"; "page?b=1" with
                    // store 7 becomes "page?b=1&from=2&storeId=7&isO2O=1".
                    if (storeId.isNullOrEmpty()){
                        webUrl+=if(webUrl.contains("?"))"&from=2"
                        else "?from=2"
                    }else {
                        webUrl+=if(webUrl.contains("?"))"&from=2&storeId="+storeId
                        else "?from=2&storeId="+storeId
                        webUrl+="&isO2O=1"
                    }
                }
                // A null webUrl is passed through unchanged.
                WEBActivity.upActivity(context, data?.name, webUrl, "")
            }
        }
    }
}
