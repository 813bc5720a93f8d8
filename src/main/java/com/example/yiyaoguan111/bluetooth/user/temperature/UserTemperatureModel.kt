/*
 * Fetches one page of temperature details for the current user and turns the response into a flat
 * list. load sends page, pageSize, the fixed "2" and "tiwen" arguments and a record id.
 * BaseObserver then reports the result back to onSuccess or onFailure on this model.
 */
package com.example.yiyaoguan111.bluetooth.user.temperature

import com.example.networkapi.CommonNetWorkApi
import com.example.networkapi.observer.BaseObserver
import com.example.yiyaoguan111.BaseApplication
import com.example.yiyaoguan111.bluetooth.user.base.BaseHealthMvvmModel
import com.example.yiyaoguan111.bluetooth.user.base.api.HealthDetailApiInterface
import com.example.yiyaoguan111.entity.DetailList
import com.example.yiyaoguan111.entity.GetWeightListlEntity
import com.example.yiyaoguan111.util.CacheUtils

class UserTemperatureModel(measureId: String)
    : BaseHealthMvvmModel<GetWeightListlEntity, DetailList>(measureId, true) {

    override fun load() {
        CommonNetWorkApi.getService(HealthDetailApiInterface::class.java)
                .getHealthDetail(page.toString(),
                        pageSize.toString(),
                        "2",
                        userId,
                        "tiwen",
                        // Without a measure id, fall back to the cached record id
                        if (measureId.isNullOrEmpty()) {
                            CacheUtils.getString(BaseApplication.getInstance(), "USER_RECORD_ID", "")
                        } else {
                            ""
                        })
                .compose(CommonNetWorkApi.getInstance().applySchedulers(BaseObserver(this, this)))

    }

    override fun onFailure(e: Throwable?) {
        // A null error passes a null message on.
        loadFail(e?.message)
    }

    override fun onSuccess(t: GetWeightListlEntity, isFromCache: Boolean) {
        if (t.statusCode == "1") {
            val dataList = arrayListOf<DetailList>()
            // Groups are joined in order: two groups holding 3 and 2 entries give a 5-item list.
            t.resultList.forEach {
                dataList.addAll(it.detailList)
            }
            notifyResultToListener(t, dataList, isFromCache)
        } else {
            // Any status other than "1" goes down the failure path, passing the server's msg to
            // loadFail.
            onFailure(Throwable(t.msg))
        }
    }

}
