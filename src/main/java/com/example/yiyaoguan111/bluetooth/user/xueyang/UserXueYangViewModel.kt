/*
 * Creates the UserXueYangModel for a given measureId and reports its type as "xueyang" to
 * BaseHealthMvvmViewModel. The nested factory lets ViewModelProvider build it with that argument.
 */
package com.example.yiyaoguan111.bluetooth.user.xueyang

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.example.yiyaoguan111.bluetooth.user.base.BaseHealthMvvmViewModel
import com.example.yiyaoguan111.entity.DetailList
import com.example.yiyaoguan111.entity.GetWeightListlEntity

class UserXueYangViewModel(val measureId: String) :
    BaseHealthMvvmViewModel<GetWeightListlEntity, DetailList, UserXueYangModel>() {
    override fun createModel(): UserXueYangModel {
        return UserXueYangModel(measureId)
    }

    class UserXueYangListViewModelFactory(val measureId: String) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // modelClass is ignored, and a new UserXueYangViewModel is always built with the
            // factory's measureId.
            return UserXueYangViewModel(measureId) as T
        }

    }

    override fun getType(): String {
        return "xueyang"
    }
}
