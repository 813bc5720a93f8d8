/*
 * Builds a UserXinDianModel from its measureId and gives the base view model the type "xindian".
 */
package com.example.yiyaoguan111.bluetooth.user.xindian

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.example.yiyaoguan111.bluetooth.user.base.BaseHealthMvvmViewModel
import com.example.yiyaoguan111.entity.DetailList
import com.example.yiyaoguan111.entity.GetWeightListlEntity

class UserXinDianViewModel(val measureId: String): BaseHealthMvvmViewModel<GetWeightListlEntity, DetailList, UserXinDianModel>() {
    override fun createModel(): UserXinDianModel {
        return UserXinDianModel(measureId)
    }

    override fun getType(): String {
        return "xindian"
    }

    class UserXinDianListViewModelFactory(val measureId: String) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // It returns UserXinDianViewModel whatever modelClass asks for, so it only serves
            // requests for that class.
            return UserXinDianViewModel(measureId) as T
        }
    }
}
