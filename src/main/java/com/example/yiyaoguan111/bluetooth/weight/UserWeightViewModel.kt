/*
 * Supplies the height and weight list to BaseHealthMvvmViewModel, giving it a UserWeightModel
 * built from the same measureId and the type key "heightweight".
 */
package com.example.yiyaoguan111.bluetooth.weight

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.example.yiyaoguan111.bluetooth.user.base.BaseHealthMvvmViewModel
import com.example.yiyaoguan111.entity.DetailList
import com.example.yiyaoguan111.entity.GetWeightListlEntity

/**
 * 身高体重
 */
class UserWeightViewModel(val measureId: String) : BaseHealthMvvmViewModel<GetWeightListlEntity, DetailList, UserWeightModel>() {

    override fun createModel(): UserWeightModel {
        return UserWeightModel(measureId)
    }

    override fun getType(): String {
        // Must stay equal to the "heightweight" type the model requests.
        return "heightweight"
    }

    /**
     * ViewModelProvider cannot pass measureId to a constructor by itself, so this factory builds
     * the view model with it; the unchecked cast holds only when UserWeightViewModel is the class
     * requested.
     */
    class UserWeightListViewModelFactory(val measureId: String) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return UserWeightViewModel(measureId) as T
        }
    }
}
