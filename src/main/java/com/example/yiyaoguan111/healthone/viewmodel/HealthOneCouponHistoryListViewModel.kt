/*
 * Fetches a member's coupon history page by page and the stores where a coupon can be used, and
 * exposes both through LiveData. Each public call launches a coroutine in viewModelScope and
 * collects a flow from the repository. The flow's start and end are mapped onto the shared
 * viewStatus. A Success result is published to the matching data LiveData, and a Failure is
 * published as LOADING_FAIL carrying the error message.
 */
package com.example.yiyaoguan111.healthone.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.example.base.mvvm.viewmodel.ViewStatus
import com.example.yiyaoguan111.entity.ResponseResult
import com.example.yiyaoguan111.healthone.HealthOneRespository
import com.example.yiyaoguan111.healthone.model.GouponHistoryItemEntity
import com.example.yiyaoguan111.healthone.model.SkipStoreEntity

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class HealthOneCouponHistoryListViewModel : ViewModel() {
    /**
     * Built on first use and shared by both requests.
     */
    private val healthOneRepository: HealthOneRespository by lazy { HealthOneRespository() }
    val viewStatus: MutableLiveData<ViewStatus> by lazy { MutableLiveData<ViewStatus>() }
    val couponListLiveData: MutableLiveData<List<GouponHistoryItemEntity>> by lazy { MutableLiveData<List<GouponHistoryItemEntity>>() }
    val couponSkipStoreListLiveData: MutableLiveData<SkipStoreEntity> by lazy { MutableLiveData<SkipStoreEntity>() }


    /**
     *  券去门店列表 couponSkipStoreList
     */
    fun couponSkipStoreList(
        couponTypeId: String,//券类型ID
        goodsNo: String,//商品编号
        jd: String,//经度
        nearStoreIds: String,//附近门店标识
        storeId: String,//门店标识
        wd: String//纬度
    ) {
        viewModelScope.launch {
            healthOneRepository.couponSkipStoreList(
                couponTypeId,
                goodsNo,
                jd,
                nearStoreIds,
                storeId,
                wd
            )
                .onStart {
                    // onStart runs before the repository emits anything, so observers see LOADING
                    // before any result.
                    viewStatus.value = ViewStatus.LOADING
                }
                .onCompletion {
                    // onCompletion runs once the flow ends, whether it finished normally, threw,
                    // or was cancelled with viewModelScope.
                    viewStatus.value = ViewStatus.LOAD_COMPLETE
                }
                .collectLatest { result ->
                    if (result is ResponseResult.Success) {
                        couponSkipStoreListLiveData.value = result.result
                    }
                    if (result is ResponseResult.Failure) {
                        // Falls back to the fixed text when the throwable or its message is null.
                        viewStatus.value =
                            ViewStatus.LOADING_FAIL.apply { this.content= result.throwable?.message?:"请求网络失败" }
                    }
                }


        }
    }

    fun getCouponHistoryList(memberId: String, nearStoreIds: String, pageNo: Int, pageSize: Int) {
        viewModelScope.launch {
            healthOneRepository.getCouponHistory(memberId, nearStoreIds, pageNo, pageSize)
                .onStart {
                    // Only the first page toggles the loading state; for example, pageNo 2 leaves
                    // viewStatus unchanged while more items load.
                    if (pageNo == 1) {
                        viewStatus.value = ViewStatus.LOADING
                    }
                }
                .onCompletion {
                    if (pageNo == 1) {
                        viewStatus.value = ViewStatus.LOAD_COMPLETE
                    }
                }.collectLatest { result ->
                    if (result is ResponseResult.Success) {
                        // Holds just the items of the page that was requested, replacing the
                        // previous value.
                        couponListLiveData.value = result.result
                    }
                    if (result is ResponseResult.Failure) {
                        // A failure is reported on every page, not only on page 1.
                        viewStatus.value =
                            ViewStatus.LOADING_FAIL.apply {
                                this.content = result.throwable?.message ?: "请求网络失败"
                            }
                    }

                }


        }
    }
}
