/*
 * Serves one measurement's waist records, using measureId both to build its model and, through the
 * factory, to construct the view model. The base class receives the model and the "yaowei" type
 * key. batchDeleteWaistline turns the model's delete flow into a LiveData that emits only on
 * success. Loading state and error text go to the shared viewStatusLiveData and errorMsgLiveData
 * rather than to the returned LiveData.
 */
package com.example.yiyaoguan111.bluetooth.user.yaowei

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.liveData
import com.example.base.mvvm.viewmodel.ViewStatus
import com.example.yiyaoguan111.bluetooth.user.base.BaseHealthMvvmViewModel
import com.example.yiyaoguan111.entity.DetailList
import com.example.yiyaoguan111.entity.GetWeightListlEntity
import com.example.yiyaoguan111.entity.ResponseResult
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class UserYaoWeiViewModel(val measureId: String) : BaseHealthMvvmViewModel<GetWeightListlEntity, DetailList, UserYaoWeiModel>() {

    override fun createModel(): UserYaoWeiModel = UserYaoWeiModel(measureId)

    override fun getType(): String = "yaowei"

    /**
     * Lets a ViewModelProvider pass measureId into the constructor, whatever modelClass it asks
     * for.
     */
    class UserXinDianListViewModelFactory(val measureId: String) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return UserYaoWeiViewModel(measureId) as T
        }
    }

//    批量删除腰围
    fun batchDeleteWaistline(ids: String) = liveData<String> {
        model.batchDeleteWaistline(ids)
            .onStart {
                // onCompletion also runs after a caught error, so LOAD_COMPLETE follows LOADING in
                // either case.
                viewStatusLiveData.value = ViewStatus.LOADING
            }
            .catch { e ->
                errorMsgLiveData.value = e.message
            }
            .onCompletion {
                viewStatusLiveData.value = ViewStatus.LOAD_COMPLETE
            }
            .collectLatest {
                when (it) {
                    is ResponseResult.Success -> {
                        // A Success counts only when statusCode is "1"; any other code sends the
                        // server message to errorMsgLiveData and emits nothing, so callers
                        // observing "OK" see only real deletions.
                        if (it.result.statusCode == "1") {
                            emit("OK")
                        } else {
                            errorMsgLiveData.value = it.result.message
                        }
                    }
                    is ResponseResult.Failure -> {
                        errorMsgLiveData.value = it.throwable?.message
                    }
                }
            }
    }

}
