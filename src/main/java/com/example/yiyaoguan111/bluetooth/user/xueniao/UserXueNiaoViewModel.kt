/*
 * Supplies the list page with a UserXueNiaoModel bound to the page's measureId and reports
 * xueniaosuan as its type.
 */
package com.example.yiyaoguan111.bluetooth.user.xueniao

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.example.yiyaoguan111.bluetooth.user.base.BaseHealthMvvmViewModel
import com.example.yiyaoguan111.entity.DetailList
import com.example.yiyaoguan111.entity.GetWeightListlEntity

class UserXueNiaoViewModel(val measureId:String) : BaseHealthMvvmViewModel<GetWeightListlEntity, DetailList, UserXueNiaoModel>() {
    override fun createModel(): UserXueNiaoModel = UserXueNiaoModel(measureId)

    override fun getType(): String = "xueniaosuan"

    class UserXueNiaoListViewModelFactory(val measureId: String) : ViewModelProvider.Factory {
        /**
         * modelClass is ignored: the factory always builds a UserXueNiaoViewModel with its
         * measureId and casts it unchecked to T.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            UserXueNiaoViewModel(measureId) as T

    }

}
