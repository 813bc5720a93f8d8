/*
 * Gives BaseHealthMvvmViewModel its ketone model and type key, and provides a factory so that
 * measureId can reach the model through ViewModelProvider.
 */
package com.example.yiyaoguan111.bluetooth.user.xuetong

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.example.yiyaoguan111.bluetooth.user.base.BaseHealthMvvmViewModel
import com.example.yiyaoguan111.entity.DetailList
import com.example.yiyaoguan111.entity.GetWeightListlEntity

/**
 * 血酮
 */
class UserXueTongViewModel(val measureId: String) : BaseHealthMvvmViewModel<GetWeightListlEntity, DetailList, UserXueTongModel>() {

    override fun createModel(): UserXueTongModel {
        return UserXueTongModel(measureId)
    }

    override fun getType(): String {
        return "xuetongti"
    }

    class UserXueTongListViewModelFactory(val measureId: String) : ViewModelProvider.Factory {
        /**
         * modelClass is ignored and a UserXueTongViewModel is always returned, so this factory
         * must only be used to request that class.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return UserXueTongViewModel(measureId) as T
        }
    }
}
