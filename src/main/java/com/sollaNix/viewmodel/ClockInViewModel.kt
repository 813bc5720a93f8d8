/*
 * Runs sleep clock-ins, sleep-music loading, daily-report fetching, medicine search and medicine
 * adding through a lazily created repository whose calls return flows. Each call is collected in
 * viewModelScope, so it is cancelled when the ViewModel is cleared. Every method except healthWare
 * sets viewStatusLiveData to LOADING when the flow starts and to LOAD_COMPLETE when it ends.
 * Success results go to a LiveData specific to that request, and failures set LOADING_FAIL with
 * the error message. The UI observes these LiveData fields and triggers each request directly,
 * with no required call order.
 */
package com.sollaNix.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.sollaNix.model.ClockInData
import com.sollaNix.model.SleepClockData
import com.sollaNix.model.WareDrug
import com.sollaNix.net.request.AddDrugRequestParams
import com.sollaNix.net.request.SleepEventRequestParams
import com.sollaNix.net.resposity.ClockInResposity
import com.example.base.mvvm.viewmodel.ViewStatus
import com.example.yiyaoguan111.entity.ResponseResult
import com.evteria.mode.MusicItem

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class ClockInViewModel : ViewModel() {

    /**
     * Built on first use, so the repository is created by the first request and then shared by all
     * methods.
     */
    private val resposity by lazy { ClockInResposity() }

    /**
     * One status stream serves every request, so overlapping calls interleave their LOADING and
     * LOAD_COMPLETE values and one call's completion can hide another's loading state.
     */
    val viewStatusLiveData by lazy { MutableLiveData<ViewStatus>() }

    val morningClockOkLiveData by lazy { MutableLiveData<SleepClockData>() }         //早起打卡成功
    val drugClockOkLiveData by lazy { MutableLiveData<SleepClockData>() }             //服用安眠药成功
    val sleepClockOkLiveData by lazy { MutableLiveData<SleepClockData>() }                 //准备睡觉成功
    val restClockOkLiveData by lazy { MutableLiveData<SleepClockData>() }             //女大姨妈休息打卡成功
    val musicListLiveData by lazy { MutableLiveData<List<MusicItem>>() }         //安眠音乐列表
    val sleepMusicTypeLiveData by lazy { MutableLiveData<String>() }             //安眠音乐类型

    val wareDrugListLiveData by lazy { MutableLiveData<List<WareDrug>>() }             //药品列表数据
    val addDrugOkLiveData by lazy { MutableLiveData<Boolean>() }                 //添加药品成功
    val mClockInDataLiveData by lazy { MutableLiveData<ClockInData>() }                 //打卡页面数据
    val mClockInAddRefreshDataLiveData by lazy { MutableLiveData<ClockInData>() }                 //带药品代码的打卡页面数据

    var mClockInData: ClockInData? = null

    /**
     * @param params 打卡参数，sleepEvent 睡觉事件类型  0：打卡服安眠药，1：早起打卡，2：女大姨妈打卡，3：准备睡觉打卡
     */
    fun sleepEvent(params: SleepEventRequestParams) {
        viewModelScope.launch {
            resposity.sleepEvent(params)
                .onStart {
                    viewStatusLiveData.value = ViewStatus.LOADING
                }
                .onCompletion {
                    viewStatusLiveData.value = ViewStatus.LOAD_COMPLETE
                }.collectLatest { result ->
                    if (result is ResponseResult.Success) {
                        val mDatas = result.result
                        // The code is compared as a string, so "1" posts to morningClockOkLiveData
                        // while, say, "4" or 1 formatted differently matches nothing and a
                        // successful call updates no LiveData.
                        when (params.sleepEvent) {
                            "0" -> {
                                // The posted data is built from the request's detectionTimeStr,
                                // not from the server response, so observers get back the time
                                // they sent.
                                drugClockOkLiveData.value = SleepClockData(params.detectionTimeStr)
                            }

                            "1" -> {
                                morningClockOkLiveData.value =
                                    SleepClockData(params.detectionTimeStr)
                            }

                            "2" -> {
                                restClockOkLiveData.value = SleepClockData(params.detectionTimeStr)
                            }

                            "3" -> {
                                sleepClockOkLiveData.value = SleepClockData(params.detectionTimeStr)
                            }

                            else -> {}
                        }

                    }
                    // When the throwable or its message is null the content becomes an empty
                    // string. Because onCompletion runs after collection ends, an observer sees
                    // LOADING_FAIL and then LOAD_COMPLETE.
                    if (result is ResponseResult.Failure) {
                        viewStatusLiveData.value = ViewStatus.LOADING_FAIL.apply {
                            content = result.throwable?.message ?: ""
                        }
                    }
                }
        }
    }

    /**
     * 获取安眠音乐数据
     */
    fun videoListByCategoryNos() {
        viewModelScope.launch {
            resposity.videoListByCategoryNos()
                .onStart {
                    viewStatusLiveData.value = ViewStatus.LOADING
                }
                .onCompletion {
                    viewStatusLiveData.value = ViewStatus.LOAD_COMPLETE
                }
                .collectLatest { result ->
                    if (result is ResponseResult.Success) {
                        // The list is posted as returned, so a null or empty result replaces any
                        // list shown before.
                        musicListLiveData.value = result.result
                    }
                    if (result is ResponseResult.Failure) {
                        viewStatusLiveData.value = ViewStatus.LOADING_FAIL.apply {
                            content = result.throwable?.message ?: ""
                        }
                    }
                }
        }
    }

    /**
     * 获取打卡页面数据（总）
     * @param wareCode 非空时把数据连同药品代码发到 mClockInAddRefreshDataLiveData
     */
    fun getSleepDailyReport(params: HashMap<String, String>, wareCode: String = "") {
        viewModelScope.launch {
            resposity.getSleepDailyReport(params)
                .onStart {
                    viewStatusLiveData.value = ViewStatus.LOADING
                }
                .onCompletion {
                    viewStatusLiveData.value = ViewStatus.LOAD_COMPLETE
                }.collectLatest { result ->
                    if (result is ResponseResult.Success) {
                        val mData = result.result
                        // The default empty wareCode sends the report to mClockInDataLiveData. A
                        // code such as "A1" is written into willWareCode and the report goes to
                        // mClockInAddRefreshDataLiveData instead, so observers can tell a refresh
                        // after adding a medicine from a normal load.
                        if (wareCode.isNotEmpty()) {
                            // If the result is null, apply is skipped and null is posted.
                            mClockInAddRefreshDataLiveData.value = mData?.apply {
                                this.willWareCode = wareCode
                            }
                        } else {
                            mClockInDataLiveData.value = mData

                        }
                    }
                    if (result is ResponseResult.Failure) {
                        viewStatusLiveData.value = ViewStatus.LOADING_FAIL.apply {
                            content = result.throwable?.message ?: ""
                        }
                    }
                }
        }
    }

    /**
     * Adds a medicine and reports success only as true on addDrugOkLiveData. The response body is
     * not passed on, and a failure leaves addDrugOkLiveData unchanged.
     */
    fun addDrug(params: AddDrugRequestParams) {
        viewModelScope.launch {
            resposity.addDrug(params)
                .onStart {
                    viewStatusLiveData.value = ViewStatus.LOADING
                }
                .onCompletion {
                    viewStatusLiveData.value = ViewStatus.LOAD_COMPLETE
                }.collectLatest { result ->
                    if (result is ResponseResult.Success) {
                        result.result
                        addDrugOkLiveData.value = true
                    }
                    if (result is ResponseResult.Failure) {
                        viewStatusLiveData.value = ViewStatus.LOADING_FAIL.apply {
                            content = result.throwable?.message ?: ""
                        }
                    }
                }
        }
    }

    /**
     * 获取药品列表
     * @param wareName 药品名称
     */
    fun healthWare(wareName: String) {
        // No loading states are set here, so searching does not show loading. A failure still sets
        // LOADING_FAIL, and no LOAD_COMPLETE follows it from this call.
        viewModelScope.launch {
            resposity.healthWare(wareName)
                .onStart {
                }
                .onCompletion {
                }.collectLatest { result ->
                    if (result is ResponseResult.Success) {
                        // Each result replaces the previous list. Because collectLatest is used,
                        // handling of an older emission is cancelled if a newer one arrives first.
                        wareDrugListLiveData.value = result.result
                    }
                    if (result is ResponseResult.Failure) {
                        viewStatusLiveData.value = ViewStatus.LOADING_FAIL.apply {
                            content = result.throwable?.message ?: ""
                        }
                    }

                }
        }
    }
}
