/*
 * Sends one weight reading to the server and reports the request's progress and outcome through a
 * single LiveData of view states. addWeightForWeb builds a JSON body, runs the call on the IO
 * dispatcher inside a flow, and turns the server status or any thrown error into a ResponseResult.
 * The flow's start and completion hooks post LOADING and LOAD_COMPLETE, while the collected result
 * posts either SHOW_CONTENT or LOADING_FAIL.
 */
package com.example.yiyaoguan111.bluetooth.user.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.base.mvvm.viewmodel.ViewStatus
import com.example.networkapi.CommonNetWorkApi
import com.example.yiyaoguan111.api.CommonApi
import com.example.yiyaoguan111.entity.ResponseResult
import com.example.yiyaoguan111.util.MyDateUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

class WeightManagerViewModel : ViewModel() {

    /**
     * Created on first access; observers read every state posted by addWeightForWeb.
     */
    val viewStatusLiveData: MutableLiveData<ViewStatus> by lazy {
        MutableLiveData<ViewStatus>()
    }

    fun addWeightForWeb(weightSourceType:Int,resultId: String,result: String) {
        viewModelScope.launch {
            flow<ResponseResult<String>> {
                val jsonObject = JSONObject()
                val jsonBodyParams = JSONObject()
                val jsonArray = JSONArray()
                // Body shape is {weightSourceType, resultId, data:[{addTime, type:0, value}]}, so
                // data always holds exactly one entry stamped with the current time.
                jsonBodyParams.put("addTime", MyDateUtils.getCurrentDate("yyyy-MM-dd HH:mm:ss"))
                jsonBodyParams.put("type", 0)
                jsonBodyParams.put("value",result)
                jsonArray.put(jsonBodyParams)
                jsonObject.put("weightSourceType",weightSourceType)
                jsonObject.put("resultId",resultId)
                jsonObject.put("data", jsonArray)
                val commonService = CommonNetWorkApi.getService(CommonApi::class.java)
                // first parameter keeps its default value
                val response =
                    commonService.addWeightForWeb(
                        body = jsonObject.toString().toRequestBody("application/json".toMediaTypeOrNull())
                    )
                // Only a status code equal to the string "1" counts as success; otherwise the
                // server message becomes the failure text.
                if (response.statusCode == "1") {
                   emit(ResponseResult.Success(""))
                }else{
                    emit(ResponseResult.Failure(throwable = Throwable(response.message)))
                }
            }.catch {
                // Exceptions from building the body or from the network call become a Failure
                // instead of cancelling the collection.
                emit(ResponseResult.Failure(throwable = Throwable(it.message)))
            }.flowOn(Dispatchers.IO)
                .onStart { viewStatusLiveData.value = ViewStatus.LOADING }
                .onCompletion { viewStatusLiveData.value = ViewStatus.LOAD_COMPLETE }
                .collectLatest {
                    when (it) {
                        is ResponseResult.Failure -> {
                            val finalViewStatus = ViewStatus.LOADING_FAIL
                            // A null message, for example from an exception created without one,
                            // yields empty content.
                            finalViewStatus.content = it.throwable?.message ?: ""
                            viewStatusLiveData.value = finalViewStatus
                        }
                        is ResponseResult.Success -> {
                            viewStatusLiveData.value = ViewStatus.SHOW_CONTENT
                        }
                    }
                }
        }
    }
}
