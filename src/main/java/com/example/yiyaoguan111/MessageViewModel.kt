/*
 * Turns the model's query flow into LiveData holding message list items, and reports loading state
 * through a separate status LiveData. Each call builds a new liveData block that collects when
 * observed: status goes to LOADING first, to LOADING_FAIL on a non-"1" status code or a failure
 * result, and to LOAD_COMPLETE when the flow ends.
 */
package com.example.yiyaoguan111

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import com.example.base.mvvm.viewmodel.ViewStatus
import com.example.yiyaoguan111.entity.IMMessageItemEntiity
import com.example.yiyaoguan111.entity.MessageType
import com.example.yiyaoguan111.entity.ResponseResult

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class MessageViewModel : ViewModel() {

    private val model = MessageModel()

    private val viewStatusLiveData: MutableLiveData<ViewStatus> = MutableLiveData()
    /**
     * Same instance as viewStatusLiveData, exposed for observing the status.
     */
    val _viewStatusLiveData: MutableLiveData<ViewStatus> = viewStatusLiveData

    /**
     * 消息类型
     */
    fun inquiryMessageType(sessionId: String): LiveData<ArrayList<IMMessageItemEntiity>> =
        liveData {
            model.inquiryMessageType(sessionId)
                .onStart {
                    // setValue works here because the liveData builder collects on the main
                    // dispatcher; flowOn(IO) in the model moves only the network call.
                    viewStatusLiveData.setValue(ViewStatus.LOADING)
                }.onCompletion {
                    // Runs after collection ends, so it replaces any LOADING_FAIL set below as the
                    // latest status.
                    viewStatusLiveData.setValue(ViewStatus.LOAD_COMPLETE)
                }.collectLatest {
                    when (it) {
                        is ResponseResult.Success -> {
                            if (it.result.statusCode == "1") {
                                val messageItems = arrayListOf<IMMessageItemEntiity>()
                                // Each entry is added only if latestOneTime is non-empty: a dated
                                // wz with an empty zx yields one KAIFANG item, and both empty
                                // still emits an empty list.
                                if (it.result.data.wz.latestOneTime.isNotEmpty()) {
                                    it.result.data.wz.msgType = MessageType.KAIFANG
                                    messageItems.add(it.result.data.wz)
                                }
                                if (it.result.data.zx.latestOneTime.isNotEmpty()) {
                                    it.result.data.zx.msgType = MessageType.ZIXUN
                                    messageItems.add(it.result.data.zx)
                                }
                                emit(messageItems)
                            } else {
                                viewStatusLiveData.setValue(
                                    ViewStatus.LOADING_FAIL.apply {
                                        this.content = it.result.message
                                    }
                                )
                            }
                        }
                        is ResponseResult.Failure -> {
                            it.throwable
                            viewStatusLiveData.setValue(
                                ViewStatus.LOADING_FAIL.apply {
                                    this.content = "网络请求失败"
                                }
                            )
                        }
                    }
                }
        }
}
