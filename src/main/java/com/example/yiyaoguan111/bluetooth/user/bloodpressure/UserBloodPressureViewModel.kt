/*
 * Builds the blood pressure list view model on the shared health base. It supplies the "xueya"
 * type key and a model that is given its measureId. The nested factory lets a ViewModelProvider
 * create the view model with that id.
 */
package com.example.yiyaoguan111.bluetooth.user.bloodpressure

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.example.yiyaoguan111.bluetooth.user.base.BaseHealthMvvmViewModel
import com.example.yiyaoguan111.entity.DetailList
import com.example.yiyaoguan111.entity.GetWeightListlEntity

class UserBloodPressureViewModel(
    val measureId: String
) : BaseHealthMvvmViewModel<GetWeightListlEntity, DetailList, UserBloodPressureModel>() {
    override fun getType(): String = "xueya"

    override fun createModel(): UserBloodPressureModel {
        return UserBloodPressureModel(measureId)
    }

    class UserBloodPressureListViewModelFactory(
        val measureId: String
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return UserBloodPressureViewModel(measureId) as T
        }
    }
}
