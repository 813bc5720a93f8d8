/*
 * Loads one page of "xuezhi" health details and turns the grouped response into a flat list.
 * BaseObserver sends the response back into onSuccess or onFailure. A status of "1" delivers the
 * flattened items to listeners. Any other status is rerouted through onFailure with the server
 * message.
 */
package com.example.yiyaoguan111.bluetooth.user.xuezhi

import com.example.networkapi.CommonNetWorkApi
import com.example.networkapi.observer.BaseObserver
import com.example.yiyaoguan111.BaseApplication
import com.example.yiyaoguan111.bluetooth.user.base.BaseHealthMvvmModel
import com.example.yiyaoguan111.bluetooth.user.base.api.HealthDetailApiInterface
import com.example.yiyaoguan111.entity.DetailList
import com.example.yiyaoguan111.entity.GetWeightListlEntity
import com.example.yiyaoguan111.util.CacheUtils

class UserXueZhiModel(measureId: String) :
    BaseHealthMvvmModel<GetWeightListlEntity, DetailList>(measureId, true) {

    /**
     * The last argument is the cached USER_RECORD_ID (default "") only when measureId is null or
     * empty. Otherwise "" is sent, so a call with measureId "abc" sends an empty record id.
     */
    override fun load() {
        CommonNetWorkApi.getService(HealthDetailApiInterface::class.java)
            .getHealthDetail(
                page.toString(),
                pageSize.toString(),
                "2",
                userId,
                "xuezhi",
                if (measureId.isNullOrEmpty()) CacheUtils.getString(
                    BaseApplication.getInstance(),
                    "USER_RECORD_ID",
                    ""
                ) else ""
            )
            .compose(CommonNetWorkApi.getInstance().applySchedulers(BaseObserver(this, this)))
    }


    override fun onSuccess(t: GetWeightListlEntity, isFromCache: Boolean) {
        if (t.statusCode == "1") {
            val resultItemList = arrayListOf<DetailList>()
            // map is used only for its side effect: the detailList of each group is appended in
            // order, so groups of 2 and 3 items give 5 rows.
            t.resultList.map { resultItemList.addAll(it.detailList) }
            notifyResultToListener(t, resultItemList, isFromCache)
        } else {
            onFailure(Throwable(t.msg))
        }
    }

    override fun onFailure(e: Throwable?) {
        // A null throwable reaches loadFail as a null message.
        loadFail(e?.message)
    }
}
