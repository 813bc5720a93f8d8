/*
 * Loads data for a team audio/video chat screen through three network calls built the same way.
 * Each call runs a CommonApi request on the IO dispatcher inside a flow and wraps the response, or
 * any thrown exception, in ResponseResult. A liveData builder collects that result and emits only
 * the useful payload. Room and doctor lookup failures go to _viewStatusLiveData as LOADING_FAIL
 * with a message, while notifyDoc failures go to _notifyDocFailLiveData. Each call returns a new
 * LiveData that starts its request once it is observed.
 */
package com.example.yiyaoguan111.teamchat.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import com.example.base.mvvm.viewmodel.ViewStatus
import com.example.networkapi.CommonNetWorkApi
import com.example.yiyaoguan111.api.CommonApi
import com.example.yiyaoguan111.entity.AVRoomInfoEntityData
import com.example.yiyaoguan111.entity.AVRoomInfoRequest
import com.example.yiyaoguan111.entity.DocInfo
import com.example.yiyaoguan111.entity.DocInfoEntity
import com.example.yiyaoguan111.entity.NotifyDocRequest
import com.example.yiyaoguan111.entity.ResponseResult

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class TeamAvChatViewModel:ViewModel() {

    /**
     * Shared by getAVRoomInfo and getDocInfo. Each failure rewrites the content of LOADING_FAIL,
     * so observers see the message of the latest failure.
     */
    val _viewStatusLiveData = MutableLiveData<ViewStatus>()
    /**
     * Written only by notifyDoc. It holds the exception message, or the fallback text when the
     * exception has no message.
     */
    val _notifyDocFailLiveData = MutableLiveData<String>()

    fun getAVRoomInfo(consultId:String):LiveData<AVRoomInfoEntityData?> = liveData {
        flow<ResponseResult<com.example.yiyaoguan111.entity.AVRoomInfoEntity>> {
            val apiService = CommonNetWorkApi.getService(CommonApi::class.java)
            val data = AVRoomInfoRequest(consultId = consultId)
            // Any exception from getService or the request is caught below and turned into
            // Failure, so the collector never sees a thrown error.
            emit(ResponseResult.Success(apiService.getAVRoomInfo(data)))
        }.catch { e ->
            emit(ResponseResult.Failure(e))
        }.flowOn(Dispatchers.IO)
            .onStart { }
            .onCompletion { }
            .collectLatest {
                if (it is ResponseResult.Success){
                    it.result.let {
                        // Only statusCode "1" counts as success. Any other code leaves the
                        // returned LiveData without a value and reports the server's message
                        // instead.
                        if (it.statusCode =="1"){
                            emit(it.data)
                        }else{
                            _viewStatusLiveData.value = ViewStatus.LOADING_FAIL.apply { content = it.message }
                        }
                    }
                }
                if (it is ResponseResult.Failure){
                    // Setting value directly works because the collecting block runs in the
                    // liveData builder on the main dispatcher; flowOn moves only the upstream
                    // request to IO.
                    _viewStatusLiveData.value = ViewStatus.LOADING_FAIL.apply { content = it.throwable?.message ?: "请求网络失败" }
                }
            }
    }

    fun getDocInfo(inquiryId: String,regNo:String):LiveData<DocInfo?> = liveData {
        flow<ResponseResult<DocInfoEntity>> {
            val apiService = CommonNetWorkApi.getService(CommonApi::class.java)
            var result:DocInfoEntity

            //regNo不为空，说明是his医生
            if (regNo.isNotEmpty()){
                result = apiService.getDocInfoHis(regNo = regNo)
            }else{
                 // An empty regNo falls back to the inquiry lookup: regNo "" with inquiryId "42"
                 // calls getDocInfo(inquiryId = "42").
                 result = apiService.getDocInfo(inquiryId = inquiryId)
            }
            emit(ResponseResult.Success(result))
        }.catch { e ->
            emit(ResponseResult.Failure(e))
        }.flowOn(Dispatchers.IO)
            .onStart { }
            .onCompletion { }
            .collectLatest {
                if (it is ResponseResult.Success){
                    it.result.let {
                        // This response is checked on code rather than statusCode, and a non-"1"
                        // result reports a fixed message instead of the server's.
                        if (it.code =="1"){
                            emit(it.data)
                        }else{
                            _viewStatusLiveData.value = ViewStatus.LOADING_FAIL.apply { content = "查询医生信息失败" }
                        }
                    }
                }
                if (it is ResponseResult.Failure){
                    _viewStatusLiveData.value = ViewStatus.LOADING_FAIL.apply { content = it.throwable?.message ?: "请求网络失败" }
                }
            }



    }

    fun notifyDoc(aviRecordId:String,aviType:String,docAccId:String,docId:String,consultId:String):LiveData<String?> = liveData {
        flow<ResponseResult<com.example.yiyaoguan111.entity.CommonEntity>> {
            val apiService = CommonNetWorkApi.getService(CommonApi::class.java)
            // aviSource is always "1".
            val data = NotifyDocRequest(aviRecordId = aviRecordId,aviSource = "1",aviType = aviType,consultId = consultId,
            docAccId = docAccId  )
            emit(ResponseResult.Success(apiService.notifyDoc(data)))
        }.catch { e ->
            emit(ResponseResult.Failure(e))
        }.flowOn(Dispatchers.IO)
            .onStart { }
            .onCompletion { }
            .collectLatest {
                if (it is ResponseResult.Success){
                    // There is no status-code check here. Any successful response emits its
                    // message, even a null one, so observers cannot tell a server rejection from
                    // success by this LiveData alone.
                    val message = it.result.message
                    emit(message)
                }
                if (it is ResponseResult.Failure){
                    _notifyDocFailLiveData.value =it.throwable?.message ?: "请求网络失败"
                }
            }
    }

}
