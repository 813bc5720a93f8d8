/*
 * Gives the UI a return order's detail as LiveData and reports progress through a separate
 * ViewStatus LiveData. Each call builds a new liveData block that collects the model's Flow. The
 * status is set to LOADING on start, LOADING_FAIL on a Failure, and LOAD_COMPLETE on completion.
 * Only a Success's entity reaches the returned LiveData.
 */
package com.example.yiyaoguan111

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.example.base.mvvm.viewmodel.ViewStatus
import com.example.yiyaoguan111.entity.ResponseResult
import com.example.yiyaoguan111.entity.ReturnOrderEntity
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class ReturnOrderDetaiViewModel constructor(): ViewModel() {

    private val viewStatusLiveData = MutableLiveData<ViewStatus>()

    val _viewStatusLiveData: MutableLiveData<ViewStatus> = viewStatusLiveData

    val model = ReturnOrderDetaiModel()

    /**
     * The liveData builder runs on the main dispatcher, which is why the status can be assigned
     * through value directly.
     */
    fun getReturnOrderItem(orderSn:String): LiveData<ReturnOrderEntity> = liveData {
        model.getReturnOrderItem(orderSn)
            .onStart { viewStatusLiveData.value = ViewStatus.LOADING }
            .onCompletion { viewStatusLiveData.value = ViewStatus.LOAD_COMPLETE }
            .collectLatest {
                // The model turns errors into Failure values, so the flow still completes
                // normally. After a failure, onCompletion therefore replaces LOADING_FAIL with
                // LOAD_COMPLETE.
                when (it) {
                    is ResponseResult.Success -> emit(it.result)
                    is ResponseResult.Failure -> {viewStatusLiveData.value = ViewStatus.LOADING_FAIL}
                }
            }
    }
}
