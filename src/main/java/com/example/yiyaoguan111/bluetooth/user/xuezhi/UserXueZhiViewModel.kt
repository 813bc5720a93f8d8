/*
 * Supplies the "xuezhi" model and type to the shared health view model. The nested factory carries
 * measureId into the model it creates.
 */
package com.example.yiyaoguan111.bluetooth.user.xuezhi

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.example.yiyaoguan111.bluetooth.user.base.BaseHealthMvvmViewModel
import com.example.yiyaoguan111.entity.DetailList
import com.example.yiyaoguan111.entity.GetWeightListlEntity

class UserXueZhiViewModel(
    val measureId: String
) : BaseHealthMvvmViewModel<GetWeightListlEntity, DetailList, UserXueZhiModel>() {

    override fun createModel(): UserXueZhiModel {
        return UserXueZhiModel(measureId)
    }

    override fun getType(): String {
        return "xuezhi"
    }

    class UserXueZhiListViewModelFactory(
        val measureId: String
    ) :
        ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return UserXueZhiViewModel(measureId) as T
        }
    }
}
