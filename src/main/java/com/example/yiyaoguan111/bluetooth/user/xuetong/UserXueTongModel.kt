/*
 * Fetches one page of "xuetongti" health-detail records for the current user and flattens the
 * response into a single DetailList list. load sends the request through the shared network
 * service, and BaseObserver delivers the result back to onSuccess or onFailure on this model.
 * onSuccess either forwards the data with notifyResultToListener or turns a status other than "1"
 * into a failure.
 */
package com.example.yiyaoguan111.bluetooth.user.xuetong

import com.example.networkapi.CommonNetWorkApi
import com.example.networkapi.observer.BaseObserver
import com.example.yiyaoguan111.BaseApplication
import com.example.yiyaoguan111.bluetooth.user.base.BaseHealthMvvmModel
import com.example.yiyaoguan111.bluetooth.user.base.api.HealthDetailApiInterface
import com.example.yiyaoguan111.entity.DetailList
import com.example.yiyaoguan111.entity.GetWeightListlEntity
import com.example.yiyaoguan111.util.CacheUtils

class UserXueTongModel(measureId: String)
    : BaseHealthMvvmModel<GetWeightListlEntity, DetailList>(measureId, true) {

    override fun load() {
        // With no measureId, the record id is read from the cache, defaulting to ""; otherwise an
        // empty record id is sent.
        CommonNetWorkApi.getService(HealthDetailApiInterface::class.java).getHealthDetail(
                page.toString(), pageSize.toString(), "2",
                userId, "xuetongti",
                if (measureId.isEmpty()) CacheUtils.getString(BaseApplication.getInstance(), "USER_RECORD_ID", "") else "")
                .compose(CommonNetWorkApi.getInstance().applySchedulers(
                        BaseObserver(this, this)))
    }

    override fun onFailure(e: Throwable?) {
        // A null throwable passes a null message to loadFail.
        loadFail(e?.message)
    }

    override fun onSuccess(t: GetWeightListlEntity, isFromCache: Boolean) {
        if ("1" == t.statusCode) {
            val dataList = ArrayList<DetailList>()
            // Order is kept: results holding 3 and then 2 details give a list of 5 items in that
            // order.
            t.resultList.forEach {
                dataList.addAll(it.detailList)
            }
            notifyResultToListener(t, dataList, isFromCache)
        } else {
            // Non-success statuses go through the same failure path as network errors, carrying
            // the server's msg.
            onFailure(Throwable(t.msg))
        }
    }

}
