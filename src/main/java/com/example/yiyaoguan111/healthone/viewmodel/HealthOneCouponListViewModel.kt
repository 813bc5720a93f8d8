/*
 * Wraps two repository flows, listing coupons and claiming one, and turns their results into
 * LiveData for a screen. Each call launches in viewModelScope, so it is cancelled when the
 * ViewModel is cleared. Both calls share one viewStatus. LOADING is set before collection starts,
 * and LOAD_COMPLETE is set when the flow ends, including on error or cancellation. A failure in
 * between sets LOADING_FAIL with a message, while success data goes to couponListLiveData or
 * getCouponLiveData.
 */
package com.example.yiyaoguan111.healthone.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.example.base.mvvm.viewmodel.ViewStatus
import com.example.yiyaoguan111.entity.ResponseResult
import com.example.yiyaoguan111.healthone.HealthOneRespository
import com.example.yiyaoguan111.healthone.model.HealthOneCoupon

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class HealthOneCouponListViewModel:ViewModel() {

    /**
     * Created on first use and reused by both requests.
     */
    private val healthOneRepository: HealthOneRespository by lazy { HealthOneRespository() }

    /**
     * Shared by getCoupon and getCouponList, so overlapping calls overwrite each other's status.
     */
    val viewStatus by lazy {
        MutableLiveData<ViewStatus>()
    }

    val couponListLiveData by lazy {
        MutableLiveData<List<HealthOneCoupon>>()
    }

    val getCouponLiveData by lazy {
        MutableLiveData<HealthOneCoupon>()
    }

    /**
     * collectLatest cancels the handling of an earlier emission if a new one arrives before that
     * handling finishes.
     */
    fun getCoupon(healthOneCoupon: HealthOneCoupon,userId:String) {
        viewModelScope.launch {
            healthOneRepository.getCoupon(healthOneCoupon.couponTypeId,userId).onStart {
                viewStatus.value = ViewStatus.LOADING
            }.onCompletion {
                viewStatus.value = ViewStatus.LOAD_COMPLETE
            }.collectLatest {
                when(it){
                    is ResponseResult.Success -> {
                        val result = it.result
                        // A Success response still counts as a failure unless statusCode is
                        // exactly "1", and in that case the server's message is shown.
                        if (result.statusCode!="1"){
                            viewStatus.value = ViewStatus.LOADING_FAIL.also { viewStatus ->
                                viewStatus.content = result.message
                            }
                        }else{
                            // Changes the caller's coupon instance in place and posts that same
                            // object, so observers see the updated flag.
                            healthOneCoupon.RECEIVE_FLAG = "0"
                            getCouponLiveData.value = healthOneCoupon
                        }
                    }
                    else -> {}
                }

                when(it){
                    is ResponseResult.Failure -> {
                        // Uses the throwable's message, or the fixed fallback text when the
                        // throwable or its message is null.
                        viewStatus.value = ViewStatus.LOADING_FAIL.also { viewStatus ->
                            viewStatus.content = it.throwable?.message ?: "请求网络失败"
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    fun getCouponList(channel:String, pageNo:Int, pageSize:Int, sessionId:String) {
        viewModelScope.launch {
            healthOneRepository.getCouponList(
                channel,
                pageNo,
                pageSize,
                sessionId
            ).onStart {
                viewStatus.value = ViewStatus.LOADING
            }.onCompletion {
                viewStatus.value = ViewStatus.LOAD_COMPLETE
            }.collectLatest {
                when(it){
                    is ResponseResult.Success -> {
                        val result = it.result
                        // Each page replaces the whole previous list rather than being appended to
                        // it.
                        couponListLiveData.value = result
                    }
                    else -> {}
                }

                when(it){
                    is ResponseResult.Failure -> {
                        viewStatus.value = ViewStatus.LOADING_FAIL.also { viewStatus ->
                            viewStatus.content = it.throwable?.message ?: "请求网络失败"
                        }
                    }
                    else -> {}
                }
            }
        }
    }
}
