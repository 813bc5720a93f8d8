/*
 * Requests one page of "xueyang" health details, using the page, page size and user id kept by
 * BaseHealthMvvmModel. BaseObserver passes the response or error back to onSuccess or onFailure. A
 * status code of "1" counts as success. Any other code is turned into a failure that carries the
 * server's msg.
 */
package com.example.yiyaoguan111.bluetooth.user.xueyang

import com.example.networkapi.CommonNetWorkApi
import com.example.networkapi.observer.BaseObserver
import com.example.yiyaoguan111.BaseApplication
import com.example.yiyaoguan111.bluetooth.user.base.BaseHealthMvvmModel
import com.example.yiyaoguan111.bluetooth.user.base.api.HealthDetailApiInterface
import com.example.yiyaoguan111.entity.DetailList
import com.example.yiyaoguan111.entity.GetWeightListlEntity
import com.example.yiyaoguan111.util.CacheUtils

class UserXueYangModel(measureId: String) :
    BaseHealthMvvmModel<GetWeightListlEntity, DetailList>(measureId, true) {

    override fun load() {
        // The schedulers from applySchedulers are composed into the call, with this model acting
        // as the observer's listener.
        CommonNetWorkApi.getService(HealthDetailApiInterface::class.java).getHealthDetail(
            page.toString(),
            pageSize.toString(),
            "2",
            userId,
            "xueyang",
            // The cached record id is only sent when no measure id is given
            if (measureId.isEmpty())
                CacheUtils.getString(BaseApplication.instance, "USER_RECORD_ID", "") else ""
        )
            .compose(
                CommonNetWorkApi.getInstance()
                    .applySchedulers(
                        BaseObserver(this, this)
                    )
            )
    }

    override fun onFailure(e: Throwable?) {
        // A null throwable passes a null message to loadFail.
        loadFail(e?.message)
    }

    override fun onSuccess(t: GetWeightListlEntity, isFromCache: Boolean) {
        if (t.statusCode == "1") {
            val dataList = ArrayList<DetailList>()
            // The details of every result are merged into one flat list, in order. For example,
            // results holding 3 and 2 details give a list of 5.
            t.resultList.forEach {
                dataList.addAll(it.detailList)
            }
            notifyResultToListener(t, dataList, isFromCache)
        } else {
            onFailure(Throwable(t.msg))
        }
    }
}
