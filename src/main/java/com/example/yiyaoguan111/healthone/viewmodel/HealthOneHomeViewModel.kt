/*
 * Fetches the category list for a given withWeek value and exposes it through categoryLiveData.
 * getCategoryList launches in viewModelScope and collects the repository flow. It stores each
 * successful result as the new category list and reports failures through viewStatus as
 * LOADING_FAIL.
 */
package com.example.yiyaoguan111.healthone.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.example.base.mvvm.viewmodel.ViewStatus
import com.example.yiyaoguan111.entity.ResponseResult
import com.example.yiyaoguan111.healthone.HealthOneRespository
import com.example.yiyaoguan111.healthone.model.HealthOneCategoryEntity

import java.util.ArrayList

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class HealthOneHomeViewModel : ViewModel() {

    private val healthOneRepository: HealthOneRespository by lazy {
        HealthOneRespository()
    }

    // 返回数据=categoryLiveData
    val categoryLiveData: MutableLiveData<ArrayList<HealthOneCategoryEntity>> by lazy {
        MutableLiveData<ArrayList<HealthOneCategoryEntity>>()
    }

    // 加载状态=viewStatus
    val viewStatus: MutableLiveData<ViewStatus> by lazy { MutableLiveData<ViewStatus>() }

    /**
     * No loading or completion status is posted here, so observers of viewStatus see only
     * failures.
     */
    fun getCategoryList(withWeek:Int) {
        viewModelScope.launch {
            val listFlow = healthOneRepository.getCategoryList(withWeek)
            listFlow.collectLatest { result ->
                if (result is ResponseResult.Success)
                    categoryLiveData.value = result.result
                if (result is ResponseResult.Failure)
                    viewStatus.value = ViewStatus.LOADING_FAIL.apply {
                        // Uses a fixed network-failure text when the error or its message is null.
                        content = result.throwable?.message ?: "请求网络失败"
                    }
            }
        }
    }


}
