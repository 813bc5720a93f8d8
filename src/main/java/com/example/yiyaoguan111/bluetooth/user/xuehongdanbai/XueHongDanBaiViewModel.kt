/*
 * Gives BaseHealthMvvmViewModel the type key "xuehongdanbai" and a XueHongDanBaiModel built with
 * measureId. The nested factory lets ViewModelProvider build the view model with that measureId.
 */
package com.example.yiyaoguan111.bluetooth.user.xuehongdanbai

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.example.yiyaoguan111.bluetooth.user.base.BaseHealthMvvmViewModel
import com.example.yiyaoguan111.entity.DetailList
import com.example.yiyaoguan111.entity.GetWeightListlEntity

class XueHongDanBaiViewModel(
    val measureId: String
) :
    BaseHealthMvvmViewModel<GetWeightListlEntity, DetailList, XueHongDanBaiModel>() {
    override fun getType() = "xuehongdanbai"
    override fun createModel(): XueHongDanBaiModel {
        return XueHongDanBaiModel(measureId)
    }


    class UserXueHongDanBaiListViewModelFactory(
        val measureId: String
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // modelClass is never checked, so a request for any class still returns a
            // XueHongDanBaiViewModel.
            return XueHongDanBaiViewModel(measureId) as T
        }
    }
}
