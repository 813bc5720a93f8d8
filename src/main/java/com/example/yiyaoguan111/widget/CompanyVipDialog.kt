/*
 * Bottom-sheet dialog that lists company VIP cards, checks the card whose CARD_NO equals a given
 * card number, and reports the tapped card to the caller. initView builds the adapter whose click
 * handler runs cardNoBlock and closes the dialog. showDialog relies on mAdapter already having
 * been set by initView.
 */
package com.example.yiyaoguan111.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import androidx.databinding.DataBindingUtil
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.HealthPlanDetailAdapter
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.ListTypeFactory
import com.example.yiyaoguan111.databinding.DialogVipBinding
import com.example.yiyaoguan111.entity.CompanyVipCardEntity

class CompanyVipDialog(val mContext: Context, val cardNoBlock: (CompanyVipCardEntity, CheckBox) -> Unit) :
    BaseBottomSheetDialog(mContext, R.layout.dialog_vip) {

    private lateinit var dataBinding: DialogVipBinding
    private lateinit var mAdapter: HealthPlanDetailAdapter<CompanyVipCardEntity>

    override fun inflateRootView(context: Context): View {
        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), mLayoutId, null, false);
        return dataBinding.root
    }

    override fun initView(rootView: View) {
        // Every item click closes the dialog. cardNoBlock runs only when the clicked view is a
        // CheckBox and the item is a CompanyVipCardEntity, and the caller receives that CheckBox
        // itself.
        mAdapter = HealthPlanDetailAdapter(mContext, ListTypeFactory { view, pos, data ->
            if (view is CheckBox && data is CompanyVipCardEntity) {
                cardNoBlock.invoke(data, view)
            }
            dismiss()
        })
        dataBinding.vipList.adapter = mAdapter
        dataBinding.peisongCancel.setOnClickListener {
            dismiss()
        }
    }

    /**
     * The dialog is shown before the list is filled. mDatas is changed in place, so the caller's
     * own list keeps the new isChecked flags. If several cards share the same CARD_NO, all of them
     * are checked.
     */
    fun showDialog(mDatas: MutableList<CompanyVipCardEntity>, vipCardNo: String) {
        show()
        mDatas.forEach {
            it.isChecked = vipCardNo == it.CARD_NO
        }
        mAdapter.dataList = mDatas
    }
}
