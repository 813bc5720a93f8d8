/*
 * Shows the empty-state row for continuous glucose records and picks, from a NoContinueData item,
 * whether a sign button appears and which message is shown. setDataToView reads the item's
 * CGMStatus fields and its authorizationType, and a tap on the sign button calls the signCallBack
 * passed in by whoever creates the view. The row fills the parent's width and its height comes
 * from ActivityUtil.dip2px with 400f.
 */
package com.example.yiyaoguan111.bluetooth.user.bloodsugar

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.example.base.mvvm.view.BaseCustomView
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.bluetooth.user.common.IItemType
import com.example.yiyaoguan111.databinding.EmptyContinueSugarBinding
import com.example.yiyaoguan111.util.ActivityUtil

class EmptyContinueSugarItemView(val mContext: Context, val signCallBack: () -> Unit) :
    BaseCustomView<EmptyContinueSugarBinding, IItemType>(mContext) {
    override fun init(context: Context) {
        super.init(context)
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ActivityUtil.dip2px(context, 400f)
        )

    }

    /**
     * Items that are not NoContinueData are ignored. If authorizationType is null or has a value
     * other than "1", "2" or "", no branch matches, so tvEmpty and tvSign keep whatever they held
     * before.
     */
    override fun setDataToView(data: IItemType, position: Int) {
        if (data is NoContinueData) {
            dataBinding.status = data.status
            // The listener is set again on each bind; setOnClickListener replaces the earlier one,
            // so only the current signCallBack is called.
            dataBinding.tvSign.setOnClickListener { signCallBack.invoke() }
            when (data.authorizationType) {
                "1" -> {
                    // For type "1" only accountStatus counts and accountStatusYuYue is ignored.
                    // The value "2" shows the sign button and the signing text, and any other
                    // value hides the button and shows the no-records text.
                    if(data.status.accountStatus=="2"){
                        dataBinding.tvSign.visibility=View.VISIBLE
                        dataBinding.tvEmpty.text="亲，签约设备后即可持续监测～"
                    }else{
                        dataBinding.tvEmpty.text="暂无持续监测记录，快去使用吧～"
                        dataBinding.tvSign.visibility=View.GONE
                    }


                }
                "2" -> {
                    // Type "2" follows the same rule as type "1", but it reads accountStatusYuYue
                    // instead of accountStatus.
                    if(data.status.accountStatusYuYue=="2"){
                        dataBinding.tvSign.visibility=View.VISIBLE
                        dataBinding.tvEmpty.text="亲，签约设备后即可持续监测～"
                    }else{
                        dataBinding.tvEmpty.text="暂无持续监测记录，快去使用吧～"
                        dataBinding.tvSign.visibility=View.GONE
                    }

                }
                ""->{
                    // With an empty type the button shows only when both statuses are "2". For
                    // example, accountStatus "2" with accountStatusYuYue "1" falls to the final
                    // else, which hides it.
                    if(data.status.accountStatus=="2"&&data.status.accountStatusYuYue=="2"){
                        dataBinding.tvSign.visibility=View.VISIBLE
                        dataBinding.tvEmpty.text="亲，签约设备后即可持续监测～"
                    }else if(data.status.accountStatus=="1" &&data.status.accountStatusYuYue == "1"){
                        dataBinding.tvSign.visibility=View.GONE
                        dataBinding.tvEmpty.text="暂无持续监测记录，快去使用吧～"
                    } else{
                        dataBinding.tvSign.visibility=View.GONE
                        dataBinding.tvEmpty.text="暂无持续监测记录，快去使用吧～"
                    }
                }
            }
        }

    }

    override fun onRootClick(v: View) {

    }

    override fun bindEmptyData() {

    }

    override fun getLayoutId(): Int = R.layout.empty_continue_sugar
}
