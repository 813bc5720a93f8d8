/*
 * Repeatedly fetches the cached member's current orders and inquiries and publishes each combined
 * result to a LiveData for observers. Each pass reads the member id and card number from the cache
 * and calls two service endpoints one after the other. The loop runs upstream on the IO
 * dispatcher, and collection happens in viewModelScope, so it ends when the ViewModel is cleared.
 * Each call to getCurrentOrderAndInqury starts another independent loop.
 */
package com.example.yiyaoguan111.fragment.newhome.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.networkapi.CommonNetWorkApi
import com.example.yiyaoguan111.ActivityConfig
import com.example.yiyaoguan111.BaseApplication
import com.example.yiyaoguan111.entity.CurrentInquryEntity
import com.example.yiyaoguan111.entity.CurrentOrderAndInquryData
import com.example.yiyaoguan111.entity.CurrentOrderEntity
import com.example.yiyaoguan111.fragment.newhome.api.NewHomeApiInterface
import com.example.yiyaoguan111.util.CacheUtils
import com.example.yiyaoguan111.util.StringUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class HomeViewModel : ViewModel() {

    /**
     * Created on first access and holds only the latest combined snapshot. Passes that skip or
     * fail leave the previous value in place.
     */
    val currentOrderAndInquryLiveData: MutableLiveData<CurrentOrderAndInquryData> by lazy {
        MutableLiveData()
    }

    // Polls the current orders and inquiries every 10 seconds while the scope is active
    fun getCurrentOrderAndInqury() {
        viewModelScope.launch {
            flow {
                // The loop keeps running until the launching coroutine is cancelled, for example
                // when viewModelScope is cleared.
                while (isActive) {
                    try {
                        val memberId = CacheUtils.getString(
                            BaseApplication.getInstance(),
                            StringUtil.USER_MEMBERID,
                            ""
                        )
                        val cardNo =
                            CacheUtils.getString(BaseApplication.getInstance(), StringUtil.CARDNO, "")
                        // With no cached member id, nothing is emitted on that pass. The finally
                        // block still waits, so the check repeats every 10 seconds until a member
                        // id appears.
                        if (memberId.isNotEmpty()) {
                            val eCode =
                                BaseApplication.getInstance().searchLocationConfig
                                    .get(ActivityConfig.SELF_LOCATION_E_CODE)
                                    ?: ""
                            val cCode =
                                BaseApplication.getInstance().searchLocationConfig
                                    .get(ActivityConfig.SELF_LOCATION_C_CODE)
                                    ?: ""
                            // Both codes must be present. For example, codes E and C give "E,C",
                            // while a missing code sends an empty string.
                            val latLon = if (eCode.isEmpty() || cCode.isEmpty()) "" else "$eCode,$cCode"
                            val service = CommonNetWorkApi.getService(NewHomeApiInterface::class.java)
                            val response = service
                                .getCurrentOrderHis(
                                    params = mapOf(
                                        "memcardno" to cardNo,
                                        "latLon" to latLon,
                                        "source" to "2"
                                    )
                                )

                            val responseInqury = service
                                .getCurrentInquryHis(params = hashMapOf(
                                    "memcardno" to cardNo,
                                    "source" to "2"
                                ))
                            // A failed response or null data still produces an empty list rather
                            // than skipping the emit. Observers therefore see empty lists instead
                            // of stale ones.
                            val list = arrayListOf<CurrentOrderEntity>()
                            if (response.isSuccess) {
                                response.data?.let {
                                    for (currentOrderEntity in it) {
                                        // Every order returned here is marked as a history entry
                                        // before it is added.
                                        currentOrderEntity.isHisOrder = true
                                        list.add(currentOrderEntity)
                                    }
                                }
                            }
                            val listQuery = arrayListOf<CurrentInquryEntity>()
                            if(responseInqury.isSuccess){
                                responseInqury.data?.let {
                                    for (currentInquryEntity in  it){
                                        currentInquryEntity.isHisInqury = true
                                        listQuery.add(currentInquryEntity)
                                    }
                                }
                            }
                            emit(CurrentOrderAndInquryData(memberId, list,listQuery))
                        }
                    } catch (e: Exception) {
                        // A failure in either request drops the whole pass, so neither list is
                        // emitted for it.
                        e.printStackTrace()
                    } finally {
                        // This runs after success, skip and failure alike, which keeps the
                        // 10-second spacing between passes.
                        delay(10000)
                    }
                }
            }.flowOn(Dispatchers.IO)
                .collectLatest {
                    // flowOn moves only the upstream work to IO. Collection stays on
                    // viewModelScope's main dispatcher, where assigning value directly is allowed.
                    currentOrderAndInquryLiveData.value = it
                }
        }
    }



}
