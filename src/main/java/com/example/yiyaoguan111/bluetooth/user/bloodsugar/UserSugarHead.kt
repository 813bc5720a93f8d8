/*
 * Header view that binds one DetailList into the HeadUserSugarBinding layout and reports user
 * actions back through the constructor callbacks. setDataToView shows the data and wires the
 * record switcher, card, type-switch popup and tab strip, then picks the tab from data.sugarType.
 * hideData hides the data and the tabs but keeps the record-switch callback. authorizationType is
 * shared state: it sets the type label on each bind and is overwritten when the popup returns a
 * choice.
 */
package com.example.yiyaoguan111.bluetooth.user.bloodsugar

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.example.base.mvvm.view.BaseCustomView
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.databinding.HeadUserSugarBinding
import com.example.yiyaoguan111.entity.DetailList
import com.example.yiyaoguan111.util.GuidanceUtils
import com.example.yiyaoguan111.view.BottomSwitchRecordView
import com.example.yiyaoguan111.view.tabLayout.SlidingTabLayout
import com.example.yiyaoguan111.xpop.SwitchCgmBubbleAttachPopup
import com.lxj.xpopup.XPopup

class UserSugarHead(
    val mContext: Context,
    val measureId: String,
    var authorizationType: String,
    val callBack: (String, Boolean) -> Unit,
    val tabSelect: (Int) -> Unit,
    val checkDetail: (DetailList) -> Unit,
    val switchType: (String) -> Unit
) :
    BaseCustomView<HeadUserSugarBinding, DetailList>(mContext) {

    override fun onRootClick(view: View) {
    }

    @SuppressLint("SetTextI18n")
    override fun setDataToView(data: DetailList, pos: Int) {
        // Only hideData sets this back to false.
        dataBinding.isShowData = true
        dataBinding.detailItem = data

        dataBinding.ivBanner.setOnClickListener {
            // Banner taps are ignored while the item is in edit mode.
            if (data.isEditMode) return@setOnClickListener
            GuidanceUtils.goGuidance(context)
        }
        dataBinding.switchRecord.setFileType("xuetang")
        // The record switcher shows only when measureId is empty.
        dataBinding.switchRecord.visibility =
            if (measureId.isEmpty()) View.VISIBLE else View.GONE
        dataBinding.switchRecord.recordChangeCallBack =
            object : BottomSwitchRecordView.RecordChangeCallBack {
                override fun onRecordChange(recordId: String) {
                    // Passes the chosen record id with the switcher's isSelf flag, read at the
                    // moment of the change.
                    callBack.invoke(recordId, dataBinding.switchRecord.isSelf)
                }
            }

        dataBinding.cardData.setOnClickListener {
            // Only items with sugarType 1 reach checkDetail; other card taps do nothing.
            if (data.sugarType == 1) {
                checkDetail.invoke(data)
            }
        }
        dataBinding.tablayout.visibility = View.VISIBLE
        // Two tab titles when isSelf is true, otherwise only the first.
        val mListTitle = if (dataBinding.switchRecord.isSelf) {
            mutableListOf("单次监测", "持续监测")
        } else {
            mutableListOf("单次监测")
        }
        dataBinding.tablayout.addTabTitles(mListTitle)
        // authorizationType "1" and "2" map to fixed labels; any other value shows the third
        // label.
        dataBinding.tvSwitchTab.text =
            if (authorizationType == "1") "三诺" else if (authorizationType == "2") "鱼跃" else "全部"
        dataBinding.tvSwitchTab.setOnClickListener {
            val anchor = it // 锚点
            // Stores the new type and label before notifying switchType, so a later bind shows the
            // same choice.
            val popupView = SwitchCgmBubbleAttachPopup(mContext) { type, title ->
                authorizationType = type
                dataBinding.tvSwitchTab.text = title
                switchType.invoke(type)
            }
            // The popup is anchored to the tapped label, destroyed on dismiss, drawn without a
            // shadow and lets touches pass through.
            XPopup.Builder(mContext)
                .isTouchThrough(true)
                .isDestroyOnDismiss(true)
                .atView(anchor)
                .hasShadowBg(false)
                .asCustom(popupView)
                .show()
        }


        dataBinding.tablayout.setOnTabSelectListener(object : SlidingTabLayout.OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // The type label is hidden on tab 0 and shown on any other tab.
                dataBinding.tvSwitchTab.visibility = if(position ==0) View.GONE else View.VISIBLE
                tabSelect.invoke(position)

            }

            // Reselecting the current tab does nothing.
            override fun onTabReselect(position: Int) {

            }
        })


        // tvTag follows the same isSelf flag that sets the tab count.
        dataBinding.tvTag.visibility = if (dataBinding.switchRecord.isSelf) View.VISIBLE else View.GONE
        // sugarType 1 selects tab 1 and feeds continueDatas to the chart; any other value selects
        // tab 0 and leaves the chart data as it was.
        if (data.sugarType == 1) {
            dataBinding.tablayout.scrollCurrentTab(1)
            dataBinding.sugarlineview.setDatas(data.continueDatas)
        } else {
            dataBinding.tablayout.scrollCurrentTab(0)
        }
    }

    override fun bindEmptyData() {
    }

    override fun getLayoutId(): Int {
        return R.layout.head_user_sugar
    }

    /**
     * Reverses the display set by setDataToView but installs the record-switch callback again, so
     * switching records still reaches callBack while data is hidden.
     */
    fun hideData() {

        dataBinding.isShowData = false
        dataBinding.switchRecord.recordChangeCallBack =
            object : BottomSwitchRecordView.RecordChangeCallBack {
                override fun onRecordChange(recordId: String) {
                    callBack.invoke(recordId, dataBinding.switchRecord.isSelf)
                }
            }
        // Both are hidden here; setDataToView shows the tab strip again, and the type label again
        // once a tab other than 0 is selected.
        dataBinding.tvSwitchTab.visibility = View.GONE
        dataBinding.tablayout.visibility = View.GONE
        dataBinding.switchRecord.setFileType("xuetang")
    }
}
