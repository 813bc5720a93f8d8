/*
 * Base view model for health record screens that turns the model's delete flow into LiveData. The
 * returned LiveData emits "OK" only when the server accepts the deletion. Loading state and error
 * text go into the shared status fields, and subclasses supply the record type.
 */
package com.example.yiyaoguan111.bluetooth.user.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.example.base.mvvm.viewmodel.BaseMvvmViewModel
import com.example.base.mvvm.viewmodel.ViewStatus
import com.example.yiyaoguan111.BaseApplication
import com.example.yiyaoguan111.entity.CommonEntity
import com.example.yiyaoguan111.entity.ResponseResult
import com.example.yiyaoguan111.util.CacheUtils
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

abstract class BaseHealthMvvmViewModel<NETWORK_DATA, RESULT_DATA, MODEL : BaseHealthMvvmModel<NETWORK_DATA, RESULT_DATA>>
    :BaseMvvmViewModel<NETWORK_DATA, RESULT_DATA, MODEL>(){
    /**
     * Record type string sent with every delete request; each subclass chooses it.
     */
    abstract fun getType():String
    /**
     * 删除记录
     */
    fun deleteItem(dataId:String,reportId:String?):LiveData<String> = liveData<String> {
        model.deleteHealthData(dataId,getType(),model.userId,reportId,
            if (model.measureId.isEmpty()) {
                CacheUtils.getString(BaseApplication.getInstance(), "USER_RECORD_ID", "")!!
            } else {
                ""
            })
            .onStart {
                viewStatusLiveData.value = ViewStatus.LOADING
            }
            .catch {
                // Flow exceptions become error text, and onCompletion still marks loading as
                // complete.
                errorMsgLiveData.value = it.message
            }
            .onCompletion {
                viewStatusLiveData.value = ViewStatus.LOAD_COMPLETE
            }
            .collectLatest {
                when(it){
                    is ResponseResult.Success -> {
                        val data=it.result as CommonEntity
                        // A Success can still carry a non-"200" status code; that reports the
                        // server message and emits nothing.
                        if (data.statusCode!="200"){
                            errorMsgLiveData.value = data.message
                        }else{
                            emit("OK")
                        }

                    }
                    is ResponseResult.Failure -> {
                        errorMsgLiveData.value=it.throwable?.message
                    }
                }
            }
    }
}
