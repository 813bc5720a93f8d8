/*
 * Gives the shared health view model base the temperature list model and the "tiwen" type, which
 * matches the type the model requests.
 */
package com.example.yiyaoguan111.bluetooth.user.temperature

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.example.yiyaoguan111.bluetooth.user.base.BaseHealthMvvmViewModel
import com.example.yiyaoguan111.entity.DetailList
import com.example.yiyaoguan111.entity.GetWeightListlEntity

class UserTemperatureViewModel(val measureId: String) : BaseHealthMvvmViewModel<GetWeightListlEntity, DetailList, UserTemperatureModel>() {
    override fun createModel(): UserTemperatureModel {
        return UserTemperatureModel(measureId)
    }

    override fun getType(): String {
        return "tiwen"
    }

    /**
     * Needed because the view model takes a measureId. create ignores modelClass and always
     * returns a UserTemperatureViewModel for that id.
     */
    class UserTemperatureListViewModelFactory(val measureId: String) : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return UserTemperatureViewModel(measureId) as T
        }
    }
}
