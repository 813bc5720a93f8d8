/*
 * Loads one page of "xuehongdanbai" health details and flattens the grouped response into a single
 * list for the base model. load sends page, pageSize, userId and measureId, which come from the
 * base class. BaseObserver, given this model twice, sends the reply to onSuccess or onFailure.
 */
package com.example.yiyaoguan111.bluetooth.user.xuehongdanbai

import com.example.networkapi.CommonNetWorkApi
import com.example.networkapi.observer.BaseObserver
import com.example.yiyaoguan111.BaseApplication
import com.example.yiyaoguan111.bluetooth.user.base.BaseHealthMvvmModel
import com.example.yiyaoguan111.bluetooth.user.base.api.HealthDetailApiInterface
import com.example.yiyaoguan111.entity.DetailList
import com.example.yiyaoguan111.entity.GetWeightListlEntity
import com.example.yiyaoguan111.util.CacheUtils

class XueHongDanBaiModel(measureId: String) :
    BaseHealthMvvmModel<GetWeightListlEntity, DetailList>(measureId, true) {

    override fun load() {
        CommonNetWorkApi.getService(HealthDetailApiInterface::class.java)
            .getHealthDetail(
                page.toString(), pageSize.toString(), "2", userId, "xuehongdanbai",
                if (measureId.isEmpty()) CacheUtils.getString(
                    BaseApplication.getInstance(),
                    "USER_RECORD_ID",
                    ""
                )!! else ""
            )
            .compose(CommonNetWorkApi.getInstance().applySchedulers(BaseObserver(this, this)))
    }

    override fun onFailure(e: Throwable?) {
        loadFail(e?.message)
    }

    override fun onSuccess(t: GetWeightListlEntity, isFromCache: Boolean) {
        // Only status "1" counts as success; any other code goes to onFailure with the server's
        // msg.
        if (t.statusCode == "1") {
            val result = ArrayList<DetailList>()
            // Groups are joined in order: groups of 3 and 2 entries give 5 rows.
            t.resultList.forEach {
                result.addAll(it.detailList)
            }
            notifyResultToListener(
                t,
                result,
                isFromCache
            )
        } else {
            onFailure(Throwable(t.msg))
        }
    }
}
