/*
 * Base for data-bound views that each show one family record. A tap on the root reports the bound
 * record with false, and data must already be bound because it is force-unwrapped.
 */
package com.example.yiyaoguan111.view

import android.content.Context
import android.view.View

import androidx.databinding.ViewDataBinding

import com.example.base.mvvm.view.BaseCustomView
import com.example.yiyaoguan111.entity.UserFamilyRecordEntity

abstract class BasePatientCustomView<VIEW : ViewDataBinding>(context: Context, val clickBlock: ((UserFamilyRecordEntity.Recorder, Boolean) -> Unit)
                                                            )
    : BaseCustomView<VIEW, UserFamilyRecordEntity.Recorder>(context, null, -1){
    override fun onRootClick(view: View) {
        clickBlock.invoke(data!!,
                false)
    }
}
